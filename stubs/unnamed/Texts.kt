// Replaces Material's Text and foundation's BasicText pieces (TextKit, TextViews, TextWidgets, Texts, TextComponents, TextStringElement, BackgroundTextMeasurement, TextPrefetchTask, SelectionLocals).
package unnamed

object TextKit {
    const val BLACK = 0xFF000000L shl 32

    /**
     * Material Text(text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap,
     * maxLines, minLines, style): one text node. A colour of 0 or Unspecified (16) draws black, maxLines 0 means no limit.
     */
    @JvmStatic
    fun text(
        text: String, modifier: Any?, color: Long, fontSize: Long, fontWeight: Any?, letterSpacing: Long, textAlign: Any?, lineHeight: Long,
        overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: Any?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) {
        // Letter spacing, overflow, soft wrap, min lines and style are ignored here, unlike
        // Material's Text, which applies them. A colour of 0, which Compose draws transparent,
        // draws black.
        val weight = (fontWeight as? FontWeight)?.weight ?: 400
        val align = (textAlign as? TextAlignment)?.value ?: (textAlign as? TextAlignValue)?.value ?: 0
        val look = TextLook(if (color == 0L || color == 16L) BLACK else color, fontSize, weight, align, if (maxLines > 0) maxLines else Int.MAX_VALUE, lineHeight)
        Layouts.text(composer, text, modifier, look)
    }
}

object TextViews {
    @JvmStatic
    fun text(
        text: String, modifier: Any?, color: Long, fontSize: Long, fontWeight: Any?, letterSpacing: Long, textAlign: Any?, lineHeight: Long,
        overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: Any?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = TextKit.text(text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults)
}

object TextWidgets {
    @JvmStatic
    fun text(
        text: String, modifier: Any?, color: Long, fontSize: Long, fontWeight: Any?, letterSpacing: Long, textAlign: Any?, lineHeight: Long,
        overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: Any?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = TextKit.text(text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults)
}

object Texts {
    @JvmStatic
    fun show(
        text: String, modifier: Any?, color: Long, fontSize: Long, fontWeight: Any?, letterSpacing: Long, textAlign: Any?, lineHeight: Long,
        overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: Any?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = TextKit.text(text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults)
}

object TextComponents {
    /** A text in [style] within [modifier], on one line when [singleLine] is set. */
    @JvmStatic
    fun textBlock(text: String, modifier: Any?, style: Any?, singleLine: Int, softWrap: Boolean, maxLines: Int, ellipsis: Int, composer: Composer, changed: Int, shadowColor: Int) {
        val lines = if (singleLine != 0) 1 else if (maxLines > 0) maxLines else Int.MAX_VALUE
        Layouts.text(composer, text, modifier, (style as? TextStyleSpec ?: TextStyleSpec()).look(lines, TextKit.BLACK))
    }
}

/** BasicText's TextStringSimpleElement: measures and draws [text] in its style. */
class TextStringElement private constructor(element: TextElement) : ComposeModifier, LayoutModifierLogic by element, DrawModifierLogic by element {
    /**
     * Overflow, soft wrap, min lines and the font resolver are ignored, unlike BasicText.
     */
    constructor(text: String, style: Any?, fontResolver: Any?, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int) :
        this(TextElement(text, (style as? TextStyleSpec ?: TextStyleSpec()).look(maxLines, TextKit.BLACK)))
}

object BackgroundTextMeasurement {
    @JvmField val LOCAL_EXECUTOR = ProvidableLocal(null, 1)
    @JvmField var multiCoreDevice: Boolean? = null
}

/** A text measured ahead of layout on another thread; this replacement measures during layout, so there is nothing to do ahead. */
class TextPrefetchTask(style: Any?, layoutDirection: Any?, text: String, density: Any?, fontResolver: Any?, softWrap: Boolean) : Runnable {
    override fun run() {}
}

object SelectionLocals {
    @JvmField val LOCAL_REGISTRAR = ProvidableLocal(null, 1)
}

/** The restart block of BasicText: it composes the same call again. */
class BasicTextRestart(
    private val text: Any?, private val modifier: Any?, private val style: Any?, private val overflow: Int, private val softWrap: Boolean, private val maxLines: Int,
    private val minLines: Int, private val changed: Int, private val defaults: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        ScreenUtils.basicText(text as String, modifier as ModifierChain, style as TextStyleSpec?, overflow, softWrap, maxLines, minLines, composer as CompositionBuilder, ResultUtils.updateChangedFlags(this.changed or 1), defaults)
        return Unit
    }
}
