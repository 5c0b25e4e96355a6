/*
 * Function3 lambda object whose kind byte selects one of four composable bodies; the type and
 * meaning of state and data depend on that kind, and each branch casts them accordingly. Each
 * branch follows one pattern: read the change flags, render when shouldRender allows, otherwise
 * skip to the group end, then return UnitResult.INSTANCE. Two constructors fix the kind for the
 * page counter and the strip cover, and the third takes any kind, so the settings column and the
 * header are only reachable through it.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class ScreenContent implements Function3<Object, Object, Object, Object> {
    // kind picks what invoke draws: 0 the settings column, 1 a strip cover with its on-phone badge,
    // 2 the page counter, anything else a titled header with a settings button
    public final byte kind;
    /**
     * Holds the SettingsState for kinds 0 and 1, the pager for kind 2, and the title string
     * otherwise.
     */
    public final Object state;
    public final Palette theme;
    /**
     * Holds the strip-list state for kind 0, the Strip for kind 1, the ReaderState for kind 2, and
     * the Navigator otherwise.
     */
    public final Object data;

    /**
     * The pager goes into state and the reader into data, matching the casts in case 2.
     */
    public ScreenContent(ReaderPagerState pager, ReaderState reader, Palette theme) {
        this.kind = (byte) 2;
        this.state = pager;
        this.data = reader;
        this.theme = theme;
    }

    /**
     * The parameter order is reversed in the fields: the strip goes into data and the settings
     * into state, as case 1 expects.
     */
    public ScreenContent(Strip strip, SettingsState settings, Palette theme) {
        this.kind = (byte) 1;
        this.data = strip;
        this.state = settings;
        this.theme = theme;
    }

    /**
     * Only this constructor can produce kind 0 or a header kind; the caller must pass state and
     * data of the types the chosen branch casts to.
     */
    public ScreenContent(Object state, Palette theme, Object data, byte kind) {
        this.kind = kind;
        this.state = state;
        this.theme = theme;
        this.data = data;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0: {
                SettingsState settings = (SettingsState) this.state;
                ValueState strips = (ValueState) this.data;
                ColumnReceiver column = (ColumnReceiver) obj;
                UiComposer composer = (UiComposer) obj2;
                int intValue = (Integer) obj3;
                // getClass only forces a null check; a null receiver throws before anything is
                // emitted.
                column.getClass();
                // Bit 1 forces a render; otherwise the body is skipped only when the flags mark
                // the column receiver as unchanged.
                if (composer.shouldRender(intValue & 1, (intValue & 17) != 16)) {
                    SettingsStateCompanion companion = SettingsState.Companion;
                    // The scroll position is remembered across recompositions, so the column keeps
                    // its offset while it stays in composition.
                    UiModifier padded = PaddingModifiers.paddingSymmetric(ScrollPosition.scrollVertically(SizeModifiers.FILL, ScrollPosition.rememberPosition(composer)), 16.0f, 4.0f);
                    ColumnMeasurePolicy policy = ColumnLayout.measurePolicy(LayoutHelpers.TOP, UiNodeProps.START, composer, 0);
                    // The column node is emitted by hand: start a reusable node, create it on
                    // first insertion or reuse it, then set its measure policy, locals, key hash
                    // and modifier in that order.
                    int keyHash = Long.hashCode(composer.compoundKey);
                    LocalsMap locals = composer.currentLocals();
                    UiModifier materialized = LayoutHelpers.materializeModifier(composer, padded);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(NodeFactories.LAYOUT_NODE);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(UiNodeProps.SET_MEASURE_POLICY, composer, policy);
                    NodeUpdater.set(UiNodeProps.SET_LOCALS, composer, locals);
                    Integer boxedKeyHash = keyHash;
                    NodeUpdater.set(UiNodeProps.SET_KEY_HASH, composer, boxedKeyHash);
                    NodeUpdater.syncKeyHash(composer);
                    NodeUpdater.set(UiNodeProps.SET_MODIFIER, composer, materialized);
                    // Everything emitted from here up to endGroup(true) is placed inside the
                    // column node opened above.
                    Ui.sectionHeader("Comics from Eden", null, composer, 6, 2);
                    SettingsSections.summary(settings, composer, 0);
                    ModifierRoot root = ModifierRoot.INSTANCE;
                    Ui.sectionHeader("Today's funnies", PaddingModifiers.paddingDefault(root, 0.0f, 24.0f, 0.0f, 0.0f, 13), composer, 54, 0);
                    Ui.sectionCard(null, Helpers.composableLambda(55571615, new SettingsSectionContent(settings, (byte) 1), composer), composer, 384);
                    // The strip toggles and their note appear only when the list holds at least
                    // one strip. The else branch opens and closes an empty group under a different
                    // key, so the slot structure changes the same way on both paths.
                    if (!((List) strips.getValue()).isEmpty()) {
                        composer.startGroup(-673105132);
                        Ui.sectionHeader("Strips in Today", PaddingModifiers.paddingDefault(root, 0.0f, 24.0f, 0.0f, 0.0f, 13), composer, 54, 0);
                        Ui.sectionCard(null, Helpers.composableLambda(1996994682, new StripToggleContent(strips, settings, (byte) 4), composer), composer, 384);
                        // Notes use the theme's muted text colour at 12 sp with a 17 sp line
                        // height.
                        TextViews.text("A switched-off strip stays on the shelves; it just never turns up in Today. Changing these chooses today's stack again.", PaddingModifiers.paddingDefault(root, 4.0f, 8.0f, 0.0f, 0.0f, 12), this.theme.mutedText, Units.sp(12), null, 0L, null, Units.sp(17), 0, false, 0, 0, null, composer, 24630, 48, 260072);
                        composer.endGroup(false);
                    } else {
                        composer.startGroup(-671969230);
                        composer.endGroup(false);
                    }
                    Ui.sectionHeader("Look", PaddingModifiers.paddingDefault(root, 0.0f, 24.0f, 0.0f, 0.0f, 13), composer, 54, 0);
                    Ui.sectionCard(null, Helpers.composableLambda(1346722902, new SettingsSectionContent(settings, (byte) 2), composer), composer, 384);
                    TextViews.text("Funnies 0.4.2. No account, no ads, nothing tracked: your comics and what you have read stay on this phone.", PaddingModifiers.paddingDefault(root, 4.0f, 24.0f, 0.0f, 24.0f, 4), this.theme.mutedText, Units.sp(12), null, 0L, null, Units.sp(17), 0, false, 0, 0, null, composer, 24624, 48, 260072);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitResult.INSTANCE;
            }
            case 1: {
                Strip strip = (Strip) this.data;
                SettingsState settings = (SettingsState) this.state;
                BoxConstraintsScope box = (BoxConstraintsScope) obj;
                UiComposer composer = (UiComposer) obj2;
                int intValue = (Integer) obj3;
                box.getClass();
                // When the caller left both change bits for the box at zero, they are worked out
                // here from composer.changed(box).
                if ((intValue & 6) == 0) {
                    intValue |= composer.changed(box) ? 4 : 2;
                }
                if (composer.shouldRender(intValue & 1, (intValue & 19) != 18)) {
                    // The box's maximum width is converted to pixels with the current density, so
                    // the thumbnail is requested at the width it will fill.
                    int widthPx = ((DensityScope) composer.consume(Locals.DENSITY)).toPx(box.maxWidth());
                    StripViews.stripThumbnail(Ui.coverSource(strip, settings.coverOption), widthPx, SizeModifiers.FILL, composer, 384);
                    // The badge appears only when the strip's id is in settings.downloaded; the
                    // else branch keeps an empty group under its own key.
                    if (settings.downloaded.contains(strip.id)) {
                        composer.startGroup(1472828508);
                        long badgeColor = this.theme.badgeText;
                        long badgeSize = Units.sp(10);
                        FontWeightValue weight = FontWeightValue.EMPHASIS;
                        UiModifier inset = PaddingModifiers.paddingAll(box.overlayModifier(), 6.0f);
                        RoundedShape defaultShape = CornerShapes.DEFAULT;
                        // A 50 percent corner on all four sides turns the clipped badge background
                        // into a pill.
                        PercentCorner corner = new PercentCorner(50.0f);
                        UiModifier clipped = DrawModifiers.clip(inset, new RoundedShape(corner, corner, corner, corner));
                        TextViews.text("On phone", PaddingModifiers.paddingSymmetric(Helpers.background(this.theme.badgeBackground, clipped), 7.0f, 2.0f), badgeColor, badgeSize, weight, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597446, 0, 262056);
                        composer.endGroup(false);
                    } else {
                        composer.startGroup(1473128774);
                        composer.endGroup(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitResult.INSTANCE;
            }
            case 2: {
                PagerPosition pager = (PagerPosition) this.state;
                ReaderState reader = (ReaderState) this.data;
                RowReceiver row = (RowReceiver) obj;
                UiComposer composer = (UiComposer) obj2;
                int intValue = (Integer) obj3;
                row.getClass();
                if (composer.shouldRender(intValue & 1, (intValue & 17) != 16)) {
                    // currentPage is zero-based, so index 0 in a reader with 12 pages shows "1 of
                    // " followed by the formatted count 12.
                    String str = (pager.currentPage() + 1) + " of " + Ui.formatCount(reader.pages.size());
                    TextViews.text(str, PaddingModifiers.paddingDefault(ModifierRoot.INSTANCE, 0.0f, 0.0f, 14.0f, 0.0f, 11), this.theme.primaryText, Units.sp(13), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24624, 0, 262120);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitResult.INSTANCE;
            }
            default: {
                String title = (String) this.state;
                Navigator navigator = (Navigator) this.data;
                ColumnReceiver column = (ColumnReceiver) obj;
                UiComposer composer = (UiComposer) obj2;
                int intValue = (Integer) obj3;
                column.getClass();
                if (composer.shouldRender(intValue & 1, (intValue & 17) != 16)) {
                    TextViews.text(title, null, this.theme.primaryText, Units.sp(15), null, 0L, null, Units.sp(21), 0, false, 0, 0, null, composer, 24576, 48, 260074);
                    ModifierRoot root = ModifierRoot.INSTANCE;
                    StripViews.spacer(composer, SizeModifiers.height(root, 12.0f));
                    UiModifier fullWidth = SizeModifiers.fillWidth(root, 1.0f);
                    // The click action is remembered and rebuilt only when a different navigator
                    // instance arrives.
                    boolean navigatorChanged = composer.changedInstance(navigator);
                    Object onClick = composer.rememberedValue();
                    if (navigatorChanged || onClick == ComposerSlots.EMPTY) {
                        onClick = new NavigateAction(navigator, (byte) 4);
                        composer.updateRememberedValue(onClick);
                    }
                    Ui.settingsButton("Settings", fullWidth, (Function0) onClick, composer, 54);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitResult.INSTANCE;
            }
        }
    }
}
