// Replaces kotlin.Pair under its renamed name ValuePair.
package unnamed

class ValuePair<out A, out B>(@JvmField val first: A, @JvmField val second: B) {
    override fun toString(): String = "($first, $second)"
}
