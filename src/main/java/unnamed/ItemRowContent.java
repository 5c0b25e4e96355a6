/*
 * Captures every argument of one ItemRows.itemRow call so the row can be run later as a
 * two-argument function taking a composer and a flags value. Each invoke replays the call with the
 * stored arguments and returns VoidResult.INSTANCE.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ItemRowContent implements Function2<Object, Object, Object> {
    public final UiModifier modifier;
    public final ItemColors colors;
    public final ItemShape shape;
    public final ItemTypography typography;
    public final ItemSet items;
    public final boolean enabled;
    public final ItemElevation elevation;
    public final ContentColors contentColors;
    public final ExpandState expanded;
    public final Function1 onClick;
    /**
     * These two flag words are passed through to itemRow, and only the first gets its lowest bit
     * forced on before the call.
     */
    public final int changedFlags;
    public final int changedFlags2;

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        // The flags argument must be a non-null Integer, yet its value is not used; the flags
        // passed on come from the stored fields.
        UiComposer composer = (UiComposer) composerArg;
        ((Integer) flagsArg).getClass();
        // The lowest bit is set here on every invoke, before updateChangedFlags runs. The second
        // word goes through updateChangedFlags with no bit added.
        int flags = ResultUtils.updateChangedFlags(this.changedFlags | 1);
        int flags2 = ResultUtils.updateChangedFlags(this.changedFlags2);
        ItemRows.itemRow(
                this.modifier,
                this.colors,
                this.shape,
                this.typography,
                this.items,
                this.enabled,
                this.elevation,
                this.contentColors,
                this.expanded,
                this.onClick,
                composer,
                flags,
                flags2);
        return VoidResult.INSTANCE;
    }

    public ItemRowContent(UiModifier modifier, ItemColors colors, ItemShape shape, ItemTypography typography, ItemSet items, boolean enabled, ItemElevation elevation, ContentColors contentColors, ExpandState expanded, Function1 onClick, int changedFlags, int changedFlags2) {
        this.modifier = modifier;
        this.colors = colors;
        this.shape = shape;
        this.typography = typography;
        this.items = items;
        this.enabled = enabled;
        this.elevation = elevation;
        this.contentColors = contentColors;
        this.expanded = expanded;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }
}
