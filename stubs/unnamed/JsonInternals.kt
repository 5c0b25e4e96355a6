// Replaces kotlinx.serialization.json's string writing internals that JsonWriter.kt uses: JsonToStringWriter's char buffer (CharArrayBuilder) and the escape tables (JsonEscapes).
package unnamed

class CharArrayBuilder {
    @JvmField var array: Any = CharArray(128)
    @JvmField var size = 0

    /** Makes room for [extra] more chars after [at]. */
    fun ensureCapacity(at: Int, extra: Int) {
        val chars = array as CharArray
        if (at + extra > chars.size) array = chars.copyOf(maxOf(at + extra, chars.size * 2))
    }
}

object JsonEscapes {
    /** Per char below 93: 0 = as is, 1 = replaced from [replacements], else the char written after a backslash. */
    @JvmField val markers = ByteArray(93).also {
        for (c in 0 until 32) it[c] = 1
        it['"'.code] = '"'.code.toByte()
        it['\\'.code] = '\\'.code.toByte()
        it['\n'.code] = 'n'.code.toByte()
        it['\t'.code] = 't'.code.toByte()
        it['\r'.code] = 'r'.code.toByte()
        it['\b'.code] = 'b'.code.toByte()
        it[12] = 'f'.code.toByte()
    }

    @JvmField val replacements = Array(93) { c -> if (c < 32) "\\u%04x".format(c) else "" }
}
