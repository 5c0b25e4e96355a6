// Replaces Compose UI text values: TextUnit sp (Units, TextUnits), FontWeight (FontWeight, Weight, FontWeights, FontWeightValue), TextAlign (TextAlignValue, TextAlignment), TextStyle (TextStyleSpec, FontSpec, TextStyle), the font resolver (FontLookupBase, FontResolver, FontLookup, FontResolverHost, FontFamilyRef, FontStyleValue, FontSynthesisValue, TypefaceResult, ResolvedTypefaceEntry), text-field values (TextValue, StyledText, CompositionRange, TextRanges, TextRange, MappedText, OffsetMapper, TextTransform, PasswordVisualTransformation, ImeActionValue, InputOptions, ImeConfig, PlatformImeOptions, FocusHandle, TextLinkStyles) and the ui composition locals (CompositionLocals, Locals).
package unnamed

import android.graphics.Typeface

/** Int.sp: a packed TextUnit of type sp (1 in the high 32 bits, the float value in the low 32 bits). */
object Units {
    @JvmStatic fun sp(value: Int): Long = (1L shl 32) or (value.toFloat().toRawBits().toLong() and 0xffffffffL)
}

object TextUnits {
    @JvmStatic fun sp(value: Int) = Units.sp(value)
}

/** A font weight, 1 to 1000 (400 normal, 700 bold). */
open class FontWeight(@JvmField val weight: Int) {
    /**
     * Unlike Compose's FontWeight, which requires a weight in 1 to 1000, this stub accepts any
     * int.
     */
    override fun equals(other: Any?) = other is FontWeight && other.weight == weight

    override fun hashCode() = weight

    companion object {
        @JvmField val i = FontWeightValue(600)
    }
}

open class Weight(weight: Int) : FontWeight(weight) {
    companion object {
        @JvmField val MEDIUM = FontWeightValue(500)
        @JvmField val SEMI_BOLD = FontWeightValue(600)
    }
}

open class FontWeights(weight: Int) : Weight(weight) {
    companion object {
        @JvmField val SEMI_BOLD = Weight.SEMI_BOLD
        @JvmField val BOLD = FontWeightValue(700)
        @JvmField val TITLE = Weight.SEMI_BOLD
    }
}

class FontWeightValue(weight: Int) : FontWeights(weight) {
    companion object {
        @JvmField val EMPHASIS = Weight.SEMI_BOLD
    }
}

/** A text alignment: 1 left, 2 right, 3 center, 4 justify, 5 start, 6 end. */
open class TextAlignment(@JvmField val value: Int) {
    override fun equals(other: Any?) = other is TextAlignment && other.value == value

    override fun hashCode() = value
}

class TextAlignValue(value: Int) : TextAlignment(value)

/**
 * A text style: colour (packed, 16 = unspecified), font size and line height (packed sp, 0 = unspecified), weight
 * and alignment (null = unspecified). [look] gives how TextElement draws it.
 */
open class TextStyleSpec @JvmOverloads constructor(
    @JvmField val color: Long = 16L, @JvmField val fontSize: Long = 0L, @JvmField val fontWeight: FontWeight? = null,
    @JvmField val textAlign: TextAlignment? = null, @JvmField val lineHeight: Long = 0L,
) {
    /** This style with [other]'s specified values over it. */
    fun merge(other: TextStyleSpec?): TextStyleSpec = if (other == null) this else TextStyle(
        if (other.color != 16L) other.color else color, if (other.fontSize != 0L) other.fontSize else fontSize,
        other.fontWeight ?: fontWeight, other.textAlign ?: textAlign, if (other.lineHeight != 0L) other.lineHeight else lineHeight,
    )

    fun look(maxLines: Int, defaultColor: Long) = TextLook(
        if (color != 16L) color else defaultColor, fontSize, fontWeight?.weight ?: 400, textAlign?.value ?: 5, maxLines, lineHeight,
    )
}

open class FontSpec @JvmOverloads constructor(color: Long = 16L, fontSize: Long = 0L, fontWeight: FontWeight? = null, textAlign: TextAlignment? = null, lineHeight: Long = 0L) :
    TextStyleSpec(color, fontSize, fontWeight, textAlign, lineHeight)

class TextStyle @JvmOverloads constructor(color: Long = 16L, fontSize: Long = 0L, fontWeight: FontWeight? = null, textAlign: TextAlignment? = null, lineHeight: Long = 0L) :
    FontSpec(color, fontSize, fontWeight, textAlign, lineHeight)

/** A font family. */
abstract class FontFamilyRef

class FontStyleValue(@JvmField val value: Int)

class FontSynthesisValue(@JvmField val value: Int)

/** A resolved typeface; an [Immutable] one never changes, any other may be replaced once its font loads. */
open class TypefaceResult(@JvmField val value: Any?) {
    class Immutable(value: Any?) : TypefaceResult(value)
}

class ResolvedTypefaceEntry(@JvmField val result: TypefaceResult, @JvmField val next: ResolvedTypefaceEntry?) {
    @JvmField val value: Any? = result.value
}

interface FontLookupBase

interface FontResolver : FontLookupBase

/** Resolves a typeface (FontFamily.Resolver): the system font at a weight and style (1 = italic). */
class FontLookup : FontResolver {
    /**
     * Family and synthesis are ignored, so every family resolves to the default system typeface,
     * unlike Compose, which resolves the family it is given.
     */
    fun resolve(family: FontFamilyRef?, weight: FontWeight?, style: Int, synthesis: Int): TypefaceResult =
        TypefaceResult.Immutable(Typeface.create(Typeface.DEFAULT, weight?.weight ?: 400, style == 1))
}

class FontResolverHost(@JvmField val fontResolver: FontLookupBase) {
    @JvmField var resolved: ResolvedTypefaceEntry? = null
}

/** Rich text; only its plain [text] is kept. */
class StyledText(@JvmField val text: String) {
    override fun equals(other: Any?) = other is StyledText && other.text == text

    override fun hashCode() = text.hashCode()

    override fun toString() = text
}

/** A boxed TextRange (start in the high 32 bits, end in the low 32 bits). */
class CompositionRange(@JvmField val packed: Long) {
    override fun equals(other: Any?) = other is CompositionRange && other.packed == packed

    override fun hashCode() = packed.hashCode()
}

object TextRanges {
    @JvmStatic fun isCollapsed(range: Long) = (range shr 32).toInt() == range.toInt()
}

object TextRange {
    /** TextRange.Zero. */
    @JvmField val Zero = 0L
}

/** A text field's value: the text, the selection (a packed TextRange) and the IME composition. */
class TextValue(@JvmField val annotatedString: StyledText, @JvmField val selection: Long, @JvmField val composition: CompositionRange?) {
    /** TextFieldValue(text) with the default selection and composition; [mask] is Kotlin's default-argument mask. */
    constructor(mask: Int, selection: Long, text: String) : this(StyledText(text), selection, null)

    fun getText() = annotatedString.text

    override fun equals(other: Any?) = other is TextValue && other.annotatedString == annotatedString && other.selection == selection && other.composition == composition

    override fun hashCode() = (annotatedString.hashCode() * 31 + selection.hashCode()) * 31 + composition.hashCode()
}

/** Maps offsets between the original and the shown text. */
interface OffsetMapper

/** The shown text of a field and its offset mapping. */
class MappedText(@JvmField val text: StyledText, @JvmField val offsetMapping: OffsetMapper)

/** How a field shows its text (VisualTransformation). */
interface TextTransform

/** Shows every character of the field as a bullet (PasswordVisualTransformation). */
class PasswordVisualTransformation : TextTransform {
    @JvmField val mask = '\u2022'
}

class ImeActionValue(@JvmField val value: Int)

class PlatformImeOptions private constructor() {
    companion object {
        @JvmField val DEFAULT = PlatformImeOptions()
    }
}

/** Keyboard options: single line, capitalization, auto-correct, IME action, keyboard type. */
open class ImeConfig(
    @JvmField val singleLine: Boolean, @JvmField val capitalization: Int, @JvmField val autoCorrect: Boolean,
    @JvmField val imeAction: Int, @JvmField val keyboardType: Int, @JvmField val platformImeOptions: PlatformImeOptions?,
) {
    override fun equals(other: Any?) = other is ImeConfig && other.singleLine == singleLine && other.capitalization == capitalization &&
        other.autoCorrect == autoCorrect && other.imeAction == imeAction && other.keyboardType == keyboardType

    override fun hashCode() = listOf(singleLine, capitalization, autoCorrect, imeAction, keyboardType).hashCode()
}

class InputOptions(singleLine: Boolean, capitalization: Int, autoCorrect: Boolean, imeAction: Int, keyboardType: Int, platform: PlatformImeOptions?) :
    ImeConfig(singleLine, capitalization, autoCorrect, imeAction, keyboardType, platform) {
    companion object {
        @JvmField val DEFAULT = InputOptions(false, 0, true, 0, 0, null)
    }
}

/** Asks for focus (FocusRequester). */
class FocusHandle

/** Styles of a link. */
class TextLinkStyles

/** The ui composition locals: font resolver, layout direction and density. */
object CompositionLocals {
    /**
     * Reading these without a provider gives a default value in this stub, unlike Compose, whose
     * locals throw when nothing provides them.
     */
    @JvmField val LOCAL_FONT_RESOLVER = ProvidableLocal({ FontLookup() }, 1)
    @JvmField val LOCAL_LAYOUT_DIRECTION = ProvidableLocal({ Direction.Ltr }, 1)
    @JvmField val LOCAL_DENSITY = ProvidableLocal({ UiDensity(Density.scale, Density.fontScale) }, 1)
}

object Locals {
    @JvmField val DENSITY = CompositionLocals.LOCAL_DENSITY
}
