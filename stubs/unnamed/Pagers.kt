// Replaces Compose foundation's HorizontalPager and PagerState (PagerLayouts, PagerStates, PagerPosition, ReaderPagerState, PagerController, DefaultPagerController): one page at a time, a horizontal drag past a threshold moves one page.
package unnamed

import kotlin.math.abs

/** PagerState: the current page (a state, so reading it follows changes) of [pageCount] pages. */
abstract class PagerPosition(initialPage: Int, @JvmField var pageCountLambda: Any?) {
    private val page = ComposeStates.mutable(initialPage)

    fun currentPage() = page.value as Int

    @Suppress("UNCHECKED_CAST")
    fun pageCount() = ((pageCountLambda as Function0<Any?>).invoke() as Number).toInt()

    /** Moves straight to [target], kept within the pages. */
    fun scrollToPage(target: Int) = page.setValue(target.coerceIn(0, maxOf(0, pageCount() - 1)))
}

abstract class ReaderPagerState(initialPage: Int, pageCount: Any?) : PagerPosition(initialPage, pageCount)

abstract class PagerController(initialPage: Int, pageCount: Any?) : ReaderPagerState(initialPage, pageCount)

class DefaultPagerController(initialPage: Int, pageCount: Any?) : PagerController(initialPage, pageCount)

object PagerStates {
    /** rememberPagerState(initialPage, pageCount): made once, its page count lambda kept current. */
    @JvmStatic
    fun rememberPagerState(initialPage: Int, pageCount: Any?, composer: Composer): DefaultPagerController {
        val state = Effects.remember(composer) { DefaultPagerController(initialPage, pageCount) } as DefaultPagerController
        state.pageCountLambda = pageCount
        return state
    }
}

/** The receiver of pager page content (PagerScope). */
object PagerScopeImpl

object PagerLayouts {
    private const val PAGE_KEY = 209

    /**
     * HorizontalPager(state, modifier, ..., key, ..., pageContent): composes the current page, keyed by key(page), at the pager's
     * full size, as content (PagerScope, page, composer, changed).
     */
    @JvmStatic
    fun horizontalPager(
        state: Any?, modifier: Any?, contentPadding: Any?, pageSize: Any?, beyondViewportPageCount: Int, pageSpacing: Any?, alignment: Any?,
        reverse: Boolean, key: Any?, connection: Any?, snapPosition: Any?, overscroll: Any?, content: Any?, composer: Composer, changed: Int,
    ) {
        // contentPadding, pageSize, pageSpacing, alignment, reverse, beyondViewportPageCount,
        // snapPosition and overscroll are ignored here, though Compose's HorizontalPager applies
        // them.
        val pager = state as PagerPosition
        Layouts.node(composer, PageLogic, Modifiers.combine(modifier as Modifier? ?: EmptyModifier.INSTANCE, PagerDragElement(pager))) {
            if (pager.pageCount() > 0) {
                val page = pager.currentPage().coerceIn(0, pager.pageCount() - 1)
                @Suppress("UNCHECKED_CAST")
                composer.startMovableGroup(PAGE_KEY, (key as Function1<Any?, Any?>?)?.invoke(page) ?: page)
                Invoke.invoke4(content, PagerScopeImpl, page, composer, 0)
                composer.endMovableGroup()
            }
        }
    }

    /** The pager is as wide as it may be, and its page as wide as the pager. */
    private object PageLogic : LayoutLogic {
        override fun layout(node: UiLayoutNode, children: List<UiLayoutNode>, c: LayoutConstraints): IntArray {
            val width = if (c.maxWidth == LayoutConstraints.INFINITY) c.minWidth else c.maxWidth
            var height = c.minHeight
            for (child in children) {
                height = maxOf(height, child.measure(LayoutConstraints(width, width, c.minHeight, c.maxHeight))[1])
                child.placed = true
            }
            return intArrayOf(width, height)
        }
    }

    /** Takes mostly horizontal drags; one that ends more than 56 dp from where it began moves one page. */
    private class PagerDragElement(val pager: PagerPosition) : ComposeModifier, PointerModifierLogic {
        override fun onPointer(node: UiLayoutNode, event: PointerInput, bounds: FloatArray): Boolean {
            val dx = event.x - event.downX
            val horizontal = abs(dx) > Density.pxF(8f) && abs(dx) > abs(event.y - event.downY)
            if (event.action == 2 && horizontal && abs(dx) > Density.pxF(56f)) {
                // The page changes at once, with no animation or fling, unlike Compose's pager,
                // which snaps to the page.
                pager.scrollToPage(pager.currentPage() + if (dx < 0) 1 else -1)
            }
            return event.action != 0 && horizontal
        }
    }
}
