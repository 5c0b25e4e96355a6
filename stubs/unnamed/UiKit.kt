// Replaces R8-merged Compose helpers: Modifier.background/clickable, rememberComposableLambda, SideEffect/DisposableEffect/LaunchedEffect, Intrinsics.areEqual/sanitizeStackTrace (UiKit); BoxWithConstraints and colour/white-point helpers (SharedUtils).
package unnamed

import android.content.res.Resources

object UiKit {
    /** Modifier.background(color): fills the bounds with [color]. */
    @JvmStatic
    fun background(color: Long, modifier: Modifier): dm0 = modifier.then(BackgroundElement(color, null))

    /** Modifier.clickable; [mask] bit 0 set means [enabled] takes its default (true). [label] is for accessibility. */
    @JvmStatic
    fun clickable(mask: Int, onClick: Any?, modifier: Modifier, label: String?, enabled: Boolean): dm0 =
        modifier.then(ClickElement(mask and 1 != 0 || enabled, onClick))

    @JvmStatic
    fun same(a: Any?, b: Any?) = a == b

    /** rememberComposableLambda: one lambda object per call site, its block replaced on each pass. */
    @JvmStatic
    fun rememberLambda(key: Int, block: Any?, composer: Composer): ComposableBlock {
        val lambda = Effects.remember(composer) { ComposableBlock(key, true, block) } as ComposableBlock
        lambda.block = block as z20
        return lambda
    }

    @JvmStatic
    fun sideEffect(effect: Any?, composer: Composer) = Effects.side(composer, effect as Function0<*>)

    @JvmStatic
    fun disposableEffect(key: Any?, effect: Any?, composer: Composer) = Effects.disposable(composer, arrayOf(key), effect!!)

    @JvmStatic
    fun keyedDisposableEffect(key1: Any?, key2: Any?, effect: Any?, composer: Composer) = Effects.disposable(composer, arrayOf(key1, key2), effect!!)

    @JvmStatic
    fun launchedEffect(block: Any?, composer: Composer, key: Any?) = Effects.launched(composer, arrayOf(key), block!!)

    /** Drops the stack frames from the top down to the last one of [className]. */
    @JvmStatic
    fun <T : Throwable> sanitizeStackTrace(throwable: T, className: String): T {
        val trace = throwable.stackTrace
        val last = trace.indexOfLast { it.className == className }
        throwable.stackTrace = trace.copyOfRange(last + 1, trace.size)
        return throwable
    }
}

/** BoxWithConstraints' scope: the width the box was last measured with. */
class ConstraintsScope : BoxConstraintsScope {
    @JvmField var maxWidthPx = Resources.getSystem().displayMetrics.widthPixels

    override fun maxWidth() = maxWidthPx / Density.scale

    override fun overlayModifier(): dm0 = ChildData(0f, false, BiasAlignment(1f, -1f))
}

object SharedUtils {
    @JvmStatic
    fun packedEquals(a: Long, b: Long) = a == b

    /** The D50 white point. */
    @JvmField val REFERENCE_WHITE_POINT = WhitePointValue(0.34567f, 0.3585f)

    /**
     * BoxWithConstraints: a box whose [content] (scope, composer, changed) learns the width the box gets. The content
     * is composed with the width of the last measure (the screen width at first) and composed again when it changes.
     */
    @JvmStatic
    fun surfaceContainer(modifier: Any?, alignment: Any?, content: Any?, composer: Composer, changed: Int) {
        val scope = Effects.remember(composer) { ConstraintsScope() } as ConstraintsScope
        val stack = Layouts.Stack(alignment ?: Layouts.TOP_START, false)
        val logic = object : LayoutLogic {
            override fun layout(node: UiLayoutNode, children: List<UiLayoutNode>, c: LayoutConstraints): IntArray {
                if (c.maxWidth != LayoutConstraints.INFINITY && c.maxWidth != scope.maxWidthPx) {
                    scope.maxWidthPx = c.maxWidth
                    Recomposer.invalidate()
                }
                return stack.layout(node, children, c)
            }
        }
        Layouts.node(composer, logic, modifier) {
            @Suppress("UNCHECKED_CAST")
            (content as Function3<Any?, Any?, Any?, Any?>).invoke(scope, composer, 0)
        }
    }
}
