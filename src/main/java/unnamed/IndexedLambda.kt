package unnamed

import kotlinx.serialization.json.JsonBuilder

/**
 * Lambdas of LibraryStore, chosen by kind: 20 = the settings of its JSON parser, 21 and 22 = the keys the shelf is
 * sorted by (the strip's title, then its folder).
 */
class IndexedLambda(@JvmField val kind: Byte) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? = when (kind.toInt()) {
        20 -> {
            (value as JsonBuilder).ignoreUnknownKeys = true
            Unit
        }
        // Lowercased so that case does not change the title order.
        21 -> (value as Library).title.lowercase()
        else -> (value as Library).id
    }
}
