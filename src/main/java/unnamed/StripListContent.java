/*
 * Builds the body of a strip list inside a column scope. When the composer asks to run, it keeps a
 * StripPageContent in a composer slot, holding every captured value, and passes it to lazyColumn
 * as the row builder; otherwise it skips the group so the earlier output stays.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Lays out the strip list through LazyDslKt.lazyColumn with a fill modifier, a list state and fixed padding. The
 * row content is built as StripPageContent.
 */
public final class StripListContent implements Function3<Object, Object, Object, Object> {
    public final StripBase item;
    public final AppStateBase library;
    public final ColorPalette colors;
    public final int position;
    public final Integer badgeCount;
    public final yo0 action;
    public final ArrayList selectedStrips;
    public final String title;
    public final List items;
    /**
     * Passed on to StripPageContent but not among the inputs tested for change, so only the other
     * fields decide when the content is rebuilt.
     */
    public final MutableState expanded;

    public StripListContent(int position, AppStateBase library, MutableState expanded, yo0 action, ColorPalette colors, StripBase item, Integer badgeCount, String title, ArrayList selectedStrips, List items) {
        this.item = item;
        this.library = library;
        this.colors = colors;
        this.position = position;
        this.badgeCount = badgeCount;
        this.action = action;
        this.selectedStrips = selectedStrips;
        this.title = title;
        this.items = items;
        this.expanded = expanded;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        ColumnScope scope = (ColumnScope) scopeArg;
        ComposerImpl composer = (ComposerImpl) composerArg;
        int intValue = (Integer) changedArg;
        scope.getClass();
        if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
            FillElement fillModifier = Sizing.FILL_MAX_SIZE;
            LazyListState listState = LazyListStateKt.a(composer);
            // Sixteen at start and end, 4 at the top and 24 at the bottom, in the constructor's
            // start, top, end, bottom order.
            PaddingValuesImpl contentPadding = new PaddingValuesImpl(16.0f, 4.0f, 16.0f, 24.0f);
            // A new StripPageContent is built when any of these checked inputs reports a change, or when K
            // yields SharedMarker.EMPTY.
            boolean changed = composer.changedInstance(this.item) | composer.changedInstance(this.library) | composer.changedInstance(this.colors) | composer.changed(this.position) | composer.changed(this.badgeCount) | composer.changedInstance(this.action) | composer.changedInstance(this.selectedStrips) | composer.changed(this.title) | composer.changedInstance(this.items);
            Object content = composer.rememberedValue();
            if (changed || content == SharedMarker.EMPTY) {
                // Every field, including expanded, is handed over so the rows use the same state
                // objects as this lambda.
                content = new StripPageContent(this.position, this.library, this.expanded, this.action, this.colors, this.item, this.badgeCount, this.title, this.selectedStrips, this.items);
                composer.updateRememberedValue(content);
            }
            LazyDslKt.lazyColumn(390, 504, null, null, null, null, (Function1) content, composer, listState, fillModifier, contentPadding, false);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
