// Replaces Compose foundation's lazy lists and grids (LazyDslKt, GridKit, LazyListStateKt, LazyListState, IntervalList, ListInterval, LazyContentScope, ContentScopeState, AdaptiveColumns, the interval key/type/span lambdas and the lazy-layout scopes and handles): every item is composed, in order, in a scrolling column or grid.
package unnamed

import java.util.Locale
import kotlin.math.max

/** Compose's MutableIntervalList: runs of items, each run sharing one interval value. */
class IntervalList {
    class Interval(@JvmField val startIndex: Int, @JvmField val size: Int, @JvmField val value: Any?)

    @JvmField val intervals = ArrayList<Interval>()
    @JvmField var size = 0

    fun addInterval(count: Int, value: Any?) {
        if (count <= 0) return
        intervals.add(Interval(size, count, value))
        size += count
    }

    fun add(count: Int, value: Any?) = addInterval(count, value)

    /** The key of the item at [index]: its interval's key lambda at the index within the interval, or the index itself. */
    fun keyAt(index: Int): Any? {
        val interval = intervals.first { index < it.startIndex + it.size }
        @Suppress("UNCHECKED_CAST")
        return ((interval.value as ListInterval).key as Function1<Any?, Any?>?)?.invoke(index - interval.startIndex) ?: index
    }

    /** The index of the item with [key], or -1. */
    fun indexOfKey(key: Any?): Int = (0 until size).firstOrNull { keyAt(it) == key } ?: -1
}

/** One run of lazy items: key (index -> key), span (span scope, index -> span), type (index -> content type) and item content (scope, index, composer, changed). */
class ListInterval(@JvmField val key: Any?, @JvmField val span: Any?, @JvmField val type: Any?, @JvmField val item: Any?)

/** Lazy grid and list content (LazyLayoutIntervalContent): the intervals that a content lambda added. */
abstract class LazyContentScope {
    abstract fun getSections(): IntervalList

    companion object {
        /** The default span of grid items: one cell. */
        @JvmField val tag = ItemContentType()
    }
}

/** LazyListScope: what a LazyColumn's content lambda adds items to. */
class LazyListScope(content: Any?) : LazyContentScope() {
    private val sections = IntervalList()

    init {
        @Suppress("UNCHECKED_CAST")
        (content as Function1<Any?, Any?>).invoke(this)
    }

    override fun getSections() = sections

    /** One item; [content] is a composable (LazyItemScope, composer, changed). */
    fun item(key: Any?, contentType: Any?, content: Any?) {
        sections.addInterval(1, ListInterval(key?.let { KeyLambda(it, 24) }, null, KeyLambda(contentType, 24), object : Function4<Any?, Any?, Any?, Any?, Any?> {
            override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?) = Invoke.invoke3(content, scope, composer, changed)
        }))
    }

    /** [count] items; [key] and [contentType] are (index -> value) or null, [itemContent] a composable (LazyItemScope, index, composer, changed). */
    fun items(count: Int, key: Any?, contentType: Any?, itemContent: Any?) = sections.addInterval(count, ListInterval(key, null, contentType, itemContent))
}

/** LazyItemScope and LazyGridItemScope: the receiver of lazy item content. */
interface ListItemScope

interface GridItemScope

object LazyItemScopeImpl : ListItemScope, GridItemScope, LazyItemScope, ContentScope

/** The scope of grid span lambdas (LazyGridItemSpanScope): how many cells a line has. */
class ContentScopeState(@JvmField val content: LazyContentScope) {
    @JvmField var maxLineSpan = 1
    @JvmField var maxCurrentLineSpan = 1
}

/** GridCells.Adaptive(150.dp): as many columns as fit at least [minSize] dp wide. */
class AdaptiveColumns {
    @JvmField val minSize = 150f
}

/** Compose's LazyListState: the scroll position of a lazy column. */
class LazyListState : ScrollState(0)

object LazyListStateKt {
    @JvmStatic fun a(composer: Composer): LazyListState = Effects.remember(composer) { LazyListState() } as LazyListState
}

object LazyLayouts {
    private const val ITEM_KEY = 207

    /** Composes every item of [content] in order, each in a box of its own, as children of one scrolling node. */
    @JvmStatic
    fun layout(composer: Composer, content: LazyContentScope, policy: LayoutLogic, modifier: Any?, state: Any?, padding: Any?) {
        val scroll = state as? ScrollState ?: Effects.remember(composer) { LazyListState() } as ScrollState
        val pad = padding as? EdgePadding
        var full = ScrollPosition.scrollVertically(modifier, scroll) as Modifier
        if (pad != null) full = PaddingModifiers.padding(full, pad.start, pad.top, pad.end, pad.bottom)
        // Every item is composed and measured here, whether in view or not. Compose's LazyColumn
        // composes only the items that are in view.
        Layouts.node(composer, policy, full) {
            for (interval in content.getSections().intervals) {
                val value = interval.value as ListInterval
                for (i in 0 until interval.size) {
                    composer.startMovableGroup(ITEM_KEY, content.getSections().keyAt(interval.startIndex + i))
                    Layouts.box(composer, null, null) { Invoke.invoke4(value.item, LazyItemScopeImpl, i, composer, 0) }
                    composer.endMovableGroup()
                }
            }
        }
    }

    /** Cells of equal width in rows, [columns] of them (at least one); an item's span comes from its interval's span lambda. */
    class Grid(private val content: LazyContentScope, private val minSizeDp: Float, private val vertical: Arranger?, private val horizontal: Arranger?) : LayoutLogic {
        override fun layout(node: UiLayoutNode, children: List<UiLayoutNode>, c: LayoutConstraints): IntArray {
            val gapX = horizontal?.spacing() ?: 0
            val gapY = vertical?.spacing() ?: 0
            val columns = max(1, (c.maxWidth + gapX) / (Density.px(minSizeDp) + gapX))
            val cell = (c.maxWidth - gapX * (columns - 1)) / columns
            val spans = ContentScopeState(content).apply { maxLineSpan = columns }
            var column = 0
            var y = 0
            var lineHeight = 0
            var index = 0
            for (interval in content.getSections().intervals) {
                val value = interval.value as ListInterval
                for (i in 0 until interval.size) {
                    val child = children.getOrNull(index++) ?: break
                    spans.maxCurrentLineSpan = columns - column
                    @Suppress("UNCHECKED_CAST")
                    val span = ((value.span as Function2<Any?, Any?, Any?>?)?.invoke(spans, i) as Number?)?.toInt()?.coerceIn(1, columns) ?: 1
                    if (column + span > columns) {
                        y += lineHeight + gapY
                        column = 0
                        lineHeight = 0
                    }
                    val width = cell * span + gapX * (span - 1)
                    val s = child.measure(LayoutConstraints(width, width, 0, LayoutConstraints.INFINITY))
                    child.x = column * (cell + gapX)
                    child.y = y
                    child.placed = true
                    lineHeight = max(lineHeight, s[1])
                    column += span
                }
            }
            return intArrayOf(c.maxWidth, max(y + lineHeight, c.minHeight))
        }
    }
}

/**
 * The reverse, fling and overscroll arguments are ignored in this stub. Compose's LazyColumn with
 * reverseLayout lays its items out from the end.
 */
object LazyDslKt {
    /** LazyColumn(modifier, state, contentPadding, reverseLayout, content) with its other arguments at their defaults. */
    @JvmStatic
    fun lazyColumn(changed: Int, changed1: Int, arrangement: Any?, alignment: Any?, fling: Any?, overscroll: Any?, content: Any?, composer: Composer, state: Any?, modifier: Any?, contentPadding: Any?, reverse: Boolean) =
        LazyLayouts.layout(composer, LazyListScope(content), Layouts.Linear(true, arrangement, alignment), modifier, state, contentPadding)
}

object GridKit {
    /** LazyVerticalGrid(columns, modifier, state, contentPadding, verticalArrangement, horizontalArrangement, ..., content). */
    @JvmStatic
    fun lazyVerticalGrid(columns: Any?, modifier: Any?, state: Any?, contentPadding: Any?, vertical: Any?, horizontal: Any?, fling: Any?, reverse: Boolean, overscroll: Any?, content: Any?, composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        val provider = content as Function1<Any?, Any?>
        val scope = ClassicsSectionRegistry(provider)
        // Only GridCells.Adaptive is accepted here, and any other columns value fails this cast.
        // Compose also accepts GridCells.Fixed.
        val grid = LazyLayouts.Grid(scope, (columns as AdaptiveColumns).minSize, vertical as? Arranger, horizontal as? Arranger)
        LazyLayouts.layout(composer, scope, grid, modifier, state, contentPadding)
    }

    /** Float.toStringAsFixed(1). */
    @JvmStatic fun formatDecimal(value: Float): String = String.format(Locale.ROOT, "%.1f", value)
}

/** Byte-switched interval lambdas: ItemKeyFactory gives key(list[index]) (kinds 7, 8), ContentTypeFactory null (kinds 2, 3), FixedLambda null (kind 13), KeyLambda a fixed value (kind 24). */
class ItemKeyFactory(@JvmField val key: Any?, @JvmField val list: List<*>, @JvmField val kind: Byte) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(index: Any?) = (key as Function1<Any?, Any?>).invoke(list[index as Int])
}

class ContentTypeFactory(@JvmField val list: List<*>, @JvmField val kind: Byte) : Function1<Any?, Any?> {
    override fun invoke(index: Any?): Any? = null
}

class FixedLambda(@JvmField val kind: Byte) : Function1<Any?, Any?> {
    override fun invoke(index: Any?): Any? = null
}

class KeyLambda(@JvmField val value: Any?, @JvmField val kind: Byte) : Function1<Any?, Any?> {
    override fun invoke(index: Any?) = value
}

/** Kind 12: the span of an interval from a span lambda that takes only the span scope. */
class TypeLambda(@JvmField val span: Any?, @JvmField val kind: Byte) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, index: Any?) = (span as Function1<Any?, Any?>).invoke(scope)
}

/** The grid's default span lambda (kind 18): one cell. */
open class KeyFactory(@JvmField val kind: Byte) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, index: Any?): Any = 1
}

class ItemContentType : KeyFactory(18)

/** A measured lazy item, ordered by its key. */
interface KeyedItem {
    fun getKey(): Any?
}

/** What a lazy-layout item provider gives for an index. */
class ItemContent

interface ItemProviderRef

interface LazyLayoutState

/** LazyLayoutPrefetchState; nothing is prefetched here, every item is composed. */
class PrefetchHandle

/** The lazy-layout semantics element; it carries no behaviour here. */
class LazyLayoutElement(@JvmField val itemProvider: Any?, @JvmField val state: Any?, @JvmField val orientation: Any?, @JvmField val reverse: Boolean) : ComposeModifier

/** AwaitFirstLayoutModifier's node: its element and its rect listener; isAttached and node come from NodeEntry. */
class AwaitFirstLayoutNode(@JvmField val element: RectTrackingElement) : ModifierNode() {
    @JvmField var rectListener: Any? = null
}
