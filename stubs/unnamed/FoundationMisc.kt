// Replaces the small foundation and material pieces that only library code reaches (ItemRows and its argument types, FlowOwner, ForegroundStyle, PlaceholderBase, ModeToken, the enums LayoutMode, HandleType and InteractionType, the text context-menu toolbar types bn1, cn1, hk1, ik1, ln, pi1, s51, the factory products ab1, m41, qa, qt0, rm0, xi0, yo1, Typography vo1 and its tokens xo1, and the palette tokens PaletteTokens).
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
enum class bn1 { Attached, Detached }

/** TextContextMenuToolbarRequester: the attached handler node [b] and its state [c]. */
class cn1 {
    @JvmField var b: Any? = null
    @JvmField var c: bn1 = bn1.Detached
}

/** The toolbar's onShow callback. */
class hk1

/** The toolbar's onHide callback. */
class ik1

/** computeContentBounds: where the content lies for given coordinates, or null. */
open class ln {
    open fun i(coordinates: Any?): Any? = null
}

/** TextContextMenuData. */
class pi1

/** Kind 10: the derived text-context-menu data of a toolbar handler node; there is no context menu here. */
class s51(@JvmField val node: Any?, @JvmField val kind: Byte) : Function0<Any?> {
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
class vo1(@JvmField val s0: bm1?, @JvmField val s1: bm1?, @JvmField val s2: bm1?, @JvmField val s3: bm1?, @JvmField val s4: bm1?, @JvmField val s5: bm1?, @JvmField val s6: bm1?, @JvmField val s7: bm1?, @JvmField val s8: bm1?, @JvmField val s9: bm1?, @JvmField val s10: bm1?, @JvmField val s11: bm1?, @JvmField val s12: bm1?, @JvmField val s13: bm1?, @JvmField val s14: bm1?, @JvmField val s15: bm1?, @JvmField val s16: bm1?, @JvmField val s17: bm1?, @JvmField val s18: bm1?, @JvmField val s19: bm1?, @JvmField val s20: bm1?, @JvmField val s21: bm1?, @JvmField val s22: bm1?, @JvmField val s23: bm1?, @JvmField val s24: bm1?, @JvmField val s25: bm1?, @JvmField val s26: bm1?, @JvmField val s27: bm1?, @JvmField val s28: bm1?, @JvmField val s29: bm1?)

/** Material3 TypographyTokens; no screen here reads the material typography, so the styles are not filled in. */
object xo1 {
    @JvmField val a: bm1? = null
    @JvmField val b: bm1? = null
    @JvmField val c: bm1? = null
    @JvmField val d: bm1? = null
    @JvmField val e: bm1? = null
    @JvmField val f: bm1? = null
    @JvmField val g: bm1? = null
    @JvmField val h: bm1? = null
    @JvmField val i: bm1? = null
    @JvmField val j: bm1? = null
    @JvmField val k: bm1? = null
    @JvmField val l: bm1? = null
    @JvmField val m: bm1? = null
    @JvmField val n: bm1? = null
    @JvmField val o: bm1? = null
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
