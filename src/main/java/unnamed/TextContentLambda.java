/*
 * Captures the arguments of a textBlock call and replays them when invoked as a composable lambda,
 * taking the composer from the first argument.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class TextContentLambda implements Function2<Object, Object, Object> {
    public final String text;
    public final ModifierChain style;
    public final FontSpec fontFamily;
    public final boolean singleLine;
    public final boolean softWrap;
    public final int maxLines;
    public final boolean ellipsis;
    public final int flags;
    public final short shadowColor;

    /**
     * singleLine and ellipsis arrive as ints and are stored as booleans, nonzero meaning true.
     * shadowColor is narrowed to a short and keeps its low 16 bits, so 65537 becomes 1.
     */
    public TextContentLambda(String text, ModifierChain style, FontSpec fontFamily, int singleLine, boolean softWrap, int maxLines, int ellipsis, int flags, int shadowColor) {
        this.text = text;
        this.style = style;
        this.fontFamily = fontFamily;
        this.singleLine = singleLine != 0;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        this.ellipsis = ellipsis != 0;
        this.flags = flags;
        this.shadowColor = (short) shadowColor;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        UiComposer composer = (UiComposer) arg1;
        ((Integer) arg2).intValue();
        // Bit 0 is set on the stored flags before updateChangedFlags; for example, flags 6 becomes
        // 7.
        int changed = ResultUtils.updateChangedFlags(flags | 1);
        // The stored booleans are turned back into 1 or 0 for textBlock's int parameters.
        TextComponents.textBlock(text, style, fontFamily, this.singleLine ? 1 : 0, softWrap, maxLines, ellipsis ? 1 : 0, composer, changed, this.shadowColor);
        return VoidResult.INSTANCE;
    }
}
