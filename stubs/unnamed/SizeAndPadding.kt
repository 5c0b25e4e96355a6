// Replaces Compose foundation's padding, size, fill, weight, aspect-ratio and window-insets modifiers (PaddingModifiers, ModifierKit, LayoutHelpers, Sizing, SizeModifiers, FillModifier, FillElement, WeightModifier, Insets, LayoutKit) and PaddingValues (EdgePadding, PaddingValuesImpl).
package unnamed

import android.view.View

object PaddingModifiers {
    @JvmStatic
    fun padding(modifier: Any?, start: Float, top: Float, end: Float, bottom: Float): ComposeModifier =
        Modifiers.combine(modifier as Modifier? ?: EmptyModifier.INSTANCE, PaddingElement(start, top, end, bottom))

    @JvmStatic fun paddingAll(modifier: Any?, all: Float) = padding(modifier, all, all, all, all)

    @JvmStatic fun paddingSymmetric(modifier: Any?, horizontal: Float, vertical: Float) = padding(modifier, horizontal, vertical, horizontal, vertical)

    /** padding(start, top, end, bottom) where each set bit of [mask] (1 start, 2 top, 4 end, 8 bottom) leaves that side at 0. */
    @JvmStatic
    fun paddingDefault(modifier: Any?, start: Float, top: Float, end: Float, bottom: Float, mask: Int) =
        padding(modifier, if (mask and 1 != 0) 0f else start, if (mask and 2 != 0) 0f else top, if (mask and 4 != 0) 0f else end, if (mask and 8 != 0) 0f else bottom)

    /** padding(horizontal, vertical) where mask bit 1 leaves horizontal and bit 2 vertical at 0. */
    @JvmStatic
    fun paddingSymmetricDefault(modifier: Any?, horizontal: Float, vertical: Float, mask: Int) =
        paddingSymmetric(modifier, if (mask and 1 != 0) 0f else horizontal, if (mask and 2 != 0) 0f else vertical)
}

object ModifierKit {
    @JvmStatic fun paddingDefaults(modifier: Any?, start: Float, top: Float, end: Float, bottom: Float, mask: Int) = PaddingModifiers.paddingDefault(modifier, start, top, end, bottom, mask)

    @JvmStatic fun paddingSymmetric(modifier: Any?, horizontal: Float, vertical: Float) = PaddingModifiers.paddingSymmetric(modifier, horizontal, vertical)

    @JvmStatic fun paddingSymmetricDefaults(modifier: Any?, horizontal: Float, vertical: Float, mask: Int) = PaddingModifiers.paddingSymmetricDefault(modifier, horizontal, vertical, mask)

    @JvmStatic fun paddingAll(modifier: Any?, all: Float) = PaddingModifiers.paddingAll(modifier, all)

    @JvmStatic fun aspectRatio(modifier: Any?, ratio: Float): ComposeModifier = Modifiers.combine(modifier as Modifier, AspectRatioElement(ratio))
}

object LayoutHelpers {
    @JvmField val TOP = Arrangement(Arrangement.START)

    @JvmStatic fun paddingSymmetric(modifier: Any?, horizontal: Float, vertical: Float) = PaddingModifiers.paddingSymmetric(modifier, horizontal, vertical)

    @JvmStatic fun paddingSymmetricDefault(modifier: Any?, horizontal: Float, vertical: Float, mask: Int) = PaddingModifiers.paddingSymmetricDefault(modifier, horizontal, vertical, mask)

    @JvmStatic fun paddingEdgesDefault(modifier: Any?, start: Float, top: Float, end: Float, bottom: Float, mask: Int) = PaddingModifiers.paddingDefault(modifier, start, top, end, bottom, mask)

    @JvmStatic fun paddingAll(modifier: Any?, all: Float) = PaddingModifiers.paddingAll(modifier, all)

    @JvmStatic fun materializeModifier(composer: Composer, modifier: Any?) = Modifiers.materialize(composer, modifier)

    /** Modifier.drawBehind(onDraw), as Canvas uses it. */
    @JvmStatic fun thenCallbackModifier(modifier: Any?, callback: Any?) = Modifiers.combine(modifier as Modifier, CallbackElement(callback))

    @JvmStatic fun isNodeEnabled(node: Any?) = true
}

/** fillMaxWidth (direction 0), fillMaxHeight (1) or fillMaxSize (2) at a fraction of the incoming maximum. */
open class FillModifier(@JvmField val direction: Int, @JvmField val fraction: Float) : ComposeModifier,
    LayoutModifierLogic by SizeElement(Float.NaN, Float.NaN, Float.NaN, Float.NaN, if (direction != 1) fraction else Float.NaN, if (direction != 0) fraction else Float.NaN)

class FillElement(direction: Int, fraction: Float) : FillModifier(direction, fraction)

/** Modifier.weight(weight, fill) for a child of a Row or Column. */
class WeightModifier(@JvmField val weight: Float, @JvmField val fill: Boolean) : ComposeModifier, ParentDataLogic {
    override fun parentData() = ChildData(weight, fill, null)
}

object Sizing {
    @JvmField val FILL_MAX_SIZE = FillElement(2, 1f)
    @JvmField val FILL = FillElement(0, 1f)

    private fun then(modifier: Any?, element: Modifier): ComposeModifier = Modifiers.combine(modifier as Modifier? ?: EmptyModifier.INSTANCE, element)

    @JvmStatic fun fillMaxWidth(modifier: Any?, fraction: Float) = then(modifier, if (fraction == 1f) FILL else FillElement(0, fraction))

    @JvmStatic fun fillWidth(modifier: Any?, fraction: Float) = fillMaxWidth(modifier, fraction)

    @JvmStatic fun width(modifier: Any?, dp: Float) = then(modifier, SizeElement(dp, dp, Float.NaN, Float.NaN))

    @JvmStatic fun height(modifier: Any?, dp: Float) = then(modifier, SizeElement(Float.NaN, Float.NaN, dp, dp))

    @JvmStatic fun heightIn(modifier: Any?, min: Float, max: Float) = then(modifier, SizeElement(Float.NaN, Float.NaN, min, max))

    @JvmStatic fun size(modifier: Any?, dp: Float) = then(modifier, SizeElement(dp, dp, dp, dp))

    @JvmStatic fun size(modifier: Any?, width: Float, height: Float) = then(modifier, SizeElement(width, width, height, height))
}

object SizeModifiers {
    @JvmField val FILL_MAX_SIZE = Sizing.FILL_MAX_SIZE
    @JvmField val FILL = Sizing.FILL

    @JvmStatic fun fillMaxWidth(modifier: Any?, fraction: Float) = Sizing.fillMaxWidth(modifier, fraction)

    @JvmStatic fun fillWidth(modifier: Any?, fraction: Float) = Sizing.fillMaxWidth(modifier, fraction)

    @JvmStatic fun height(modifier: Any?, dp: Float) = Sizing.height(modifier, dp)
}

/** PaddingValues(start, top, end, bottom) in dp. */
open class EdgePadding(@JvmField val start: Float, @JvmField val top: Float, @JvmField val end: Float, @JvmField val bottom: Float)

class PaddingValuesImpl(start: Float, top: Float, end: Float, bottom: Float) : EdgePadding(start, top, end, bottom)

/** Pads what it wraps by the host window's status bars (0), navigation bars (1) or display cutout (2, within the status bar here). */
class InsetsElement(@JvmField val kind: Int) : ComposeModifier, LayoutModifierLogic {
    @Suppress("DEPRECATION")
    override fun measure(node: UiLayoutNode, c: LayoutConstraints, inner: (LayoutConstraints) -> IntArray): IntArray {
        var root = node
        while (true) root = root.parent ?: break
        // Compose's windowInsetsPadding consumes the insets it applies, so a nested
        // windowInsetsPadding does not pad the same insets again. This replacement tracks no
        // consumption, so each nested InsetsElement pads by the full insets once more.
        val insets = (root.owner as? View)?.rootWindowInsets
        val top = if (kind == 0) insets?.systemWindowInsetTop ?: 0 else 0
        // Navigation bars pad only the bottom here. In Compose they also pad the left or right
        // side when the bar sits at that side of the window.
        val bottom = if (kind == 1) insets?.systemWindowInsetBottom ?: 0 else 0
        fun less(a: Int) = if (a == LayoutConstraints.INFINITY) a else maxOf(0, a - top - bottom)
        val s = inner(LayoutConstraints(c.minWidth, c.maxWidth, less(c.minHeight), less(c.maxHeight)))
        return intArrayOf(c.constrainWidth(s[0]), c.constrainHeight(s[1] + top + bottom), 0, top)
    }
}

object Insets {
    @JvmField val STATUS_BARS = 0
    @JvmField val NAVIGATION_BARS = 1

    @JvmStatic fun withInsets(modifier: Any?, insets: Int): ComposeModifier = Modifiers.combine(modifier as Modifier, InsetsElement(insets))
}

object LayoutKit {
    @JvmField val STATUS_BARS = 0
    @JvmField val NAVIGATION_BARS = 1
    @JvmField val DISPLAY_CUTOUT = 2

    @JvmStatic fun windowInsetsPadding(modifier: Any?, insets: Int) = Insets.withInsets(modifier, insets)

    @JvmStatic fun collectionSizeOrDefault(items: Iterable<*>, default: Int) = if (items is Collection<*>) items.size else default

    /** rememberCompositionContext; nothing subcomposes in this replacement, so there is no context to hand on. */
    @JvmStatic fun rememberCompositionContext(composer: Composer): CompositionContext? = null
}

