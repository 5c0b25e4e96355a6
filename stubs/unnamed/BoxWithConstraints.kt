// Replaces Compose foundation's BoxWithConstraints and colour/white-point helpers (SharedUtils, ConstraintsScope).
package unnamed

import android.content.res.Resources

/** BoxWithConstraints' scope: the width the box was last measured with. */
class ConstraintsScope : BoxConstraintsScope {
    @JvmField var maxWidthPx = Resources.getSystem().displayMetrics.widthPixels

    override fun maxWidth() = maxWidthPx / Density.scale

    override fun overlayModifier(): ComposeModifier = ChildData(0f, false, BiasAlignment(1f, -1f))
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
                // When unbounded, Compose gives maxWidth as Dp.Infinity; this stub keeps the last
                // finite width.
                if (c.maxWidth != LayoutConstraints.INFINITY && c.maxWidth != scope.maxWidthPx) {
                    scope.maxWidthPx = c.maxWidth
                    Recomposer.invalidate()
                }
                return stack.layout(node, children, c)
            }
        }
        Layouts.node(composer, logic, modifier) {
            Invoke.invoke3(content, scope, composer, 0)
        }
    }
}
