// Replaces Compose's CombinedModifier and the modifier chain walk (foldIn) that LayoutNode uses.
package unnamed

/** Two modifiers one after the other. */
class CombinedModifier(@JvmField val outer: Modifier, @JvmField val inner: Modifier) : ComposeModifier

/** A modifier made in composition (Modifier.composed): LayoutCore.materialize turns it into its elements. */
class ComposedModifier(@JvmField val factory: (Composer) -> Modifier) : ComposeModifier

object Modifiers {
    @JvmStatic
    fun combine(outer: Modifier, inner: Modifier): ComposeModifier = when {
        outer === EmptyModifier.INSTANCE -> inner as ComposeModifier
        inner === EmptyModifier.INSTANCE -> outer as ComposeModifier
        else -> CombinedModifier(outer, inner)
    }

    /** The elements of [modifier], outermost first. */
    @JvmStatic
    fun flatten(modifier: Any?): List<Any> {
        val out = ArrayList<Any>()
        fun walk(m: Any?) {
            when (m) {
                null, EmptyModifier.INSTANCE -> {}
                is CombinedModifier -> {
                    walk(m.outer)
                    walk(m.inner)
                }
                else -> out.add(m)
            }
        }
        walk(modifier)
        return out
    }

    /** Modifier.padding(start, top, end, bottom) with defaults, for files that name it here. */
    @JvmStatic
    fun padding(modifier: Any?, start: Float, top: Float, end: Float, bottom: Float, mask: Int) = PaddingModifiers.paddingDefault(modifier, start, top, end, bottom, mask)

    /** [modifier] with every composed part made now, in [composer]. */
    @JvmStatic
    fun materialize(composer: Composer, modifier: Any?): ComposeModifier {
        var result: Modifier = EmptyModifier.INSTANCE
        for (element in flatten(modifier)) {
            val made = if (element is ComposedModifier) materialize(composer, element.factory(composer)) else element as Modifier
            result = combine(result, made)
        }
        return result as ComposeModifier
    }
}
