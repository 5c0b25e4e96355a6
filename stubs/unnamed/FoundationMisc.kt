// Replaces the small foundation and material pieces that only library code reaches (ItemRows and its argument types, FlowOwner, ForegroundStyle, PlaceholderBase, ModeToken, the enums LayoutMode, HandleType and InteractionType, the text context-menu toolbar types ToolbarRequesterState, ToolbarRequester, ToolbarShowCallback, ToolbarHideCallback, ContentBoundsProvider, TextContextMenuData, TextContextMenuDataBlock, the factory products ab1, m41, qa, qt0, rm0, xi0, yo1, Typography and its tokens TypographyTokens, and the palette tokens PaletteTokens).
package unnamed

/** A material-style row of items; only its restart block calls it, and this composer keeps none. */
object ItemRows {
    @JvmStatic
    fun itemRow(
        modifier: Any?, colors: Any?, shape: Any?, typography: Any?, items: Any?, enabled: Boolean, elevation: Any?, contentColors: Any?, expanded: Any?,
        onClick: Any?, composer: Composer, changed: Int, changed1: Int,
    ) {}
}

class ItemColors

class ItemShape

class ItemTypography

class ItemSet

class ItemElevation

class ContentColors

class ExpandState

/** The owner of a suspend run(value, argument, continuation) that SuspendContinuation resumes; it finishes at once. */
open class FlowOwner {
    open fun run(value: Long, argument: Any?, continuation: Any?): Any? = Unit
}

/** TextForegroundStyle: a text's colour or brush at an alpha. */
interface ForegroundStyle {
    fun getAlpha(): Float

    fun getDefaultSize(): Long

    fun getValue(): Any?
}

abstract class PlaceholderBase

/** The byte-switched singletons ScreenUtils keeps beside its bias values. */
class ModeToken(@JvmField val kind: Byte)

enum class LayoutMode { First, Second }

enum class HandleType { Cursor, SelectionStart, SelectionEnd }

enum class InteractionType { First, Second, Third }

/** Whether the text context-menu toolbar handler is attached. */
enum class ToolbarRequesterState { Attached, Detached }

/** TextContextMenuToolbarRequester: the attached handler node [b] and its state [c]. */
class ToolbarRequester {
    @JvmField var b: Any? = null
    @JvmField var c: ToolbarRequesterState = ToolbarRequesterState.Detached
}

/** The toolbar's onShow callback. */
class ToolbarShowCallback

/** The toolbar's onHide callback. */
class ToolbarHideCallback

/** computeContentBounds: where the content lies for given coordinates, or null. */
open class ContentBoundsProvider {
    open fun i(coordinates: Any?): Any? = null
}

/** TextContextMenuData. */
class TextContextMenuData

/** Kind 10: the derived text-context-menu data of a toolbar handler node; there is no context menu here. */
class TextContextMenuDataBlock(@JvmField val node: Any?, @JvmField val kind: Byte) : Function0<Any?> {
    override fun invoke(): Any? = null
}

/** Defaults that no-argument factories hand out. */
class ab1

class m41

class qt0

class qa(@JvmField val initial: Any?) {
    constructor() : this(null)
}

class rm0 {
    companion object {
        @JvmField val a = rm0()
    }
}

class yo1 {
    companion object {
        @JvmField val a = yo1()
    }
}

class xi0 {
    companion object {
        @JvmField val a = su()
    }
}

/** Material3 Typography: fifteen styles and their emphasized twins. */
class Typography(@JvmField val s0: TextStyle?, @JvmField val s1: TextStyle?, @JvmField val s2: TextStyle?, @JvmField val s3: TextStyle?, @JvmField val s4: TextStyle?, @JvmField val s5: TextStyle?, @JvmField val s6: TextStyle?, @JvmField val s7: TextStyle?, @JvmField val s8: TextStyle?, @JvmField val s9: TextStyle?, @JvmField val s10: TextStyle?, @JvmField val s11: TextStyle?, @JvmField val s12: TextStyle?, @JvmField val s13: TextStyle?, @JvmField val s14: TextStyle?, @JvmField val s15: TextStyle?, @JvmField val s16: TextStyle?, @JvmField val s17: TextStyle?, @JvmField val s18: TextStyle?, @JvmField val s19: TextStyle?, @JvmField val s20: TextStyle?, @JvmField val s21: TextStyle?, @JvmField val s22: TextStyle?, @JvmField val s23: TextStyle?, @JvmField val s24: TextStyle?, @JvmField val s25: TextStyle?, @JvmField val s26: TextStyle?, @JvmField val s27: TextStyle?, @JvmField val s28: TextStyle?, @JvmField val s29: TextStyle?)

/** Material3 TypographyTokens; no screen here reads the material typography, so the styles are not filled in. */
object TypographyTokens {
    @JvmField val a: TextStyle? = null
    @JvmField val b: TextStyle? = null
    @JvmField val c: TextStyle? = null
    @JvmField val d: TextStyle? = null
    @JvmField val e: TextStyle? = null
    @JvmField val f: TextStyle? = null
    @JvmField val g: TextStyle? = null
    @JvmField val h: TextStyle? = null
    @JvmField val i: TextStyle? = null
    @JvmField val j: TextStyle? = null
    @JvmField val k: TextStyle? = null
    @JvmField val l: TextStyle? = null
    @JvmField val m: TextStyle? = null
    @JvmField val n: TextStyle? = null
    @JvmField val o: TextStyle? = null
}

/** Material3 PaletteTokens; no screen here reads the material colour scheme, so the colours are not filled in. */
object PaletteTokens {
    @JvmField val a = 0L
    @JvmField val b = 0L
    @JvmField val e = 0L
    @JvmField val g = 0L
    @JvmField val h = 0L
    @JvmField val i = 0L
    @JvmField val j = 0L
    @JvmField val k = 0L
    @JvmField val o = 0L
    @JvmField val p = 0L
    @JvmField val q = 0L
    @JvmField val r = 0L
    @JvmField val s = 0L
    @JvmField val t = 0L
    @JvmField val u = 0L
    @JvmField val v = 0L
    @JvmField val w = 0L
    @JvmField val x = 0L
    @JvmField val y = 0L
    @JvmField val z = 0L
    @JvmField val A = 0L
    @JvmField val B = 0L
    @JvmField val C = 0L
    @JvmField val D = 0L
    @JvmField val E = 0L
    @JvmField val F = 0L
    @JvmField val G = 0L
    @JvmField val H = 0L
    @JvmField val I = 0L
    @JvmField val J = 0L
    @JvmField val K = 0L
    @JvmField val L = 0L
    @JvmField val M = 0L
    @JvmField val O = 0L
    @JvmField val P = 0L
    @JvmField val Q = 0L
    @JvmField val R = 0L
}
