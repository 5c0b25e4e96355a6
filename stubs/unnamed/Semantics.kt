// Replaces Compose UI semantics: Modifier.semantics (SemanticsKit, SemanticsElement), SemanticsConfiguration (SemanticsConfig), SemanticsPropertyKey (SemanticsKey), SemanticsActions (SemanticsKeys), AccessibilityAction (SemanticsAction), SemanticsNode (SemanticsNodeRef), the contentDescription block (ContentDescription); and small ui helpers: autofill content types (NameSet, CollectionNameSet), a marker element (MarkerElement), error helpers (ErrorReporter, ColorChecks), an LRU cache (SizedCache) and a 1D bias (BiasValue).
package unnamed

class SemanticsKey(@JvmField val name: String) {
    override fun toString() = "AccessibilityKey: $name"
}

object SemanticsKeys {
    @JvmField val SET_PROGRESS = SemanticsKey("SetProgress")
    @JvmField val CONTENT_DESCRIPTION = SemanticsKey("ContentDescription")
}

class SemanticsAction(@JvmField val label: String?, @JvmField val action: Any?)

/** Semantics properties by key. */
class SemanticsConfig {
    @JvmField val properties = LinkedHashMap<SemanticsKey, Any?>()
}

class SemanticsNodeRef(@JvmField val config: SemanticsConfig)

/** Semantics of the content: [block] fills a SemanticsConfig. */
class SemanticsElement(@JvmField val block: Any?) : ComposeModifier {
    /** The properties the block sets. */
    fun config(): SemanticsConfig = SemanticsConfig().also {
        @Suppress("UNCHECKED_CAST")
        (block as Function1<Any?, Any?>).invoke(it)
    }
}

object SemanticsKit {
    @JvmStatic
    fun semantics(modifier: Modifier, block: Any?): ComposeModifier = modifier.then(SemanticsElement(block))
}

/** semantics { contentDescription = label }. */
class ContentDescription(@JvmField val label: String?, @JvmField val kind: Byte) : Function1<Any?, Any?> {
    override fun invoke(receiver: Any?): Any? {
        (receiver as SemanticsConfig).properties[SemanticsKeys.CONTENT_DESCRIPTION] = label
        return Unit
    }
}

/** An autofill content type. */
interface NameSet

class CollectionNameSet(@JvmField val items: Set<String>) : NameSet

/** An element that only marks the content. */
class MarkerElement : ComposeModifier

object ErrorReporter {
    @JvmStatic
    fun reportIllegalArgument(message: String): Nothing = throw IllegalArgumentException(message)
}

object ColorChecks {
    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalArgumentException(message)
}

/** A least-recently-used cache of [maxSize] entries. */
class SizedCache(maxSize: Int) : android.util.LruCache<Any, Any>(maxSize)

/** A horizontal alignment by bias: -1 start, 1 end. */
class BiasValue(@JvmField val bias: Float) : HorizontalAlignment
