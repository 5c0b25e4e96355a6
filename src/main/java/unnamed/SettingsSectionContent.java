/*
 * Composable content for settings sections, with kind choosing the body. Kind 0 emits one palette
 * row per catalog entry and kind 1 shows two toggle setting rows. Any other kind builds a row
 * holding a theme option chip, then a spacer, then a flow row whose items come from a nested
 * kind-0 instance. Each kind skips its body when the composer allows it, and remembers a select
 * action that is rebuilt only when its entry or option changes. The shared AppState's saved key
 * decides which palette or option shows as selected.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;

public final class SettingsSectionContent implements Function3<Object, Object, Object, Object> {
    public final byte kind;
    public final AppState state;

    public SettingsSectionContent(AppState state, byte kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        EmptySentinel emptyValue;
        switch (this.kind) {
            case 0: {
                ColumnBlockScope column = (ColumnBlockScope) arg1;
                UiComposer composer = (UiComposer) arg2;
                // The third argument is the change-flag int. Example: bits 16 gives shouldRun(0,
                // false), bits 17 gives shouldRun(1, true) and bits 0 gives shouldRun(0, true).
                int bits = ((Integer) arg3).intValue();
                // getClass serves only as a null check on the scope, throwing NullPointerException
                // if it is null.
                column.getClass();
                // Runs the content unless the composer reports that it can be skipped.
                if (composer.shouldRun(bits & 1, (bits & 17) != 16)) {
                    // Entries are walked by index in catalog order, one row per entry; an empty
                    // catalog emits no rows.
                    ArrayList entries = PaletteCatalog.entries;
                    int size = entries.size();
                    int index = 0;
                    while (index < size) {
                        Palette entry = (Palette) entries.get(index);
                        index++;
                        String title = entry.name;
                        long primaryColor = entry.primaryColor;
                        long secondaryColor = entry.secondaryColor;
                        long backgroundColor = entry.backgroundColor;
                        String savedFrame = this.state.value.key;
                        Object frame2 = entry.id;
                        // A row is marked selected when the state's saved key equals this entry's
                        // id.
                        boolean selected = RuntimeHelpers.areEqual(savedFrame, frame2);
                        // The action is rebuilt and stored only when the entry changed or nothing
                        // has been remembered yet; otherwise the remembered action is reused as
                        // the row's click callback.
                        boolean result = composer.changed(entry);
                        Object it = composer.rememberedValue();
                        if (result || it == (emptyValue = Sentinels.empty)) {
                            it = new SelectAction(entry, (byte) 5);
                            composer.updateRememberedValue(it);
                        }
                        SettingsWidgets.paletteRow(title, primaryColor, secondaryColor, backgroundColor, selected, null, (Function0) it, composer, 0);
                    }
                } else {
                    // When skipping is allowed, no rows are emitted and the composer jumps to the
                    // end of the group.
                    composer.skipToGroupEnd();
                }
                return VoidResult.INSTANCE;
            }
            case 1: {
                SectionScope scope = (SectionScope) arg1;
                UiComposer composer2 = (UiComposer) arg2;
                int bits2 = ((Integer) arg3).intValue();
                scope.getClass();
                if (composer2.shouldRun(bits2 & 1, (bits2 & 17) != 16)) {
                    // Each row's trailing control is a SettingToggle on the shared state, kind 1
                    // for the first row and kind 2 for the second, each remembered under its own
                    // integer key.
                    SettingsWidgets.settingRow("Comics a day", "Today ends after this many. \"A few more\" adds ten.",
                            RuntimeHelpers.rememberLambda(16859673, new SettingToggle(this.state, (byte) 1), composer2), composer2, 3126, 4);
                    SettingsWidgets.divider(null, composer2, 0);
                    SettingsWidgets.settingRow("Kids' strips only", "Today and the shelves keep to the strips marked for kids.",
                            RuntimeHelpers.rememberLambda(445445968, new SettingToggle(this.state, (byte) 2), composer2), composer2, 3126, 4);
                } else {
                    composer2.skipToGroupEnd();
                }
                return VoidResult.INSTANCE;
            }
            default: {
                SectionScope scope3 = (SectionScope) arg1;
                UiComposer composer22 = (UiComposer) arg2;
                int bits22 = ((Integer) arg3).intValue();
                AppState currentState = this.state;
                scope3.getClass();
                if (composer22.shouldRun(bits22 & 1, (bits22 & 17) != 16)) {
                    // The single option depends on the redeem-mode flag: key "redeem" when the
                    // flag is on, "system" otherwise.
                    ThemeOption option = ((Boolean) FeatureFlags.redeemMode.getValue()).booleanValue()
                            ? new ThemeOption("redeem", "Match Redeem")
                            : new ThemeOption("system", "Match the phone");
                    // A row measure policy that spaces children 8 apart and centers them
                    // vertically.
                    ProcessorImpl measurePolicy = RowPolicies.measurePolicy(new SpacedArrangement(8.0f, true, new StateErrors((byte) 1)), UiConstants.centerVertically, composer22, 6);
                    int keyHash = Long.hashCode(composer22.compoundKeyHash);
                    LocalsMap locals = composer22.currentLocals();
                    EmptyModifier modifier = EmptyModifier.INSTANCE;
                    ModifierChain materialized = ModifierFactory.materialize(composer22, modifier);
                    NodeFactories.shared.getClass();
                    composer22.startReusableNode();
                    // While inserting, a new layout node is created; otherwise the existing node
                    // at this position is reused.
                    if (composer22.inserting) {
                        composer22.createNode(LayoutNodes.factory);
                    } else {
                        composer22.useNode();
                    }
                    // The policy, locals, key hash and modifier are all applied to the node before
                    // endNode closes it.
                    NodeUpdater.update(UiConstants.setMeasurePolicy, composer22, measurePolicy);
                    NodeUpdater.update(UiConstants.setLocals, composer22, locals);
                    NodeUpdater.update(UiConstants.setCompositeKeyHash, composer22, Integer.valueOf(keyHash));
                    NodeUpdater.applyCompositeKey(composer22);
                    NodeUpdater.update(UiConstants.setModifier, composer22, materialized);
                    String label = (String) option.label;
                    // Example: with the flag off, the option key is "system", so a saved key of
                    // "system" or "redeem" selects the chip; with the flag on, only "redeem" does.
                    String currentKey = currentState.value.key;
                    Object optionKey = option.key;
                    // "system" also counts as selected while the saved key is "redeem".
                    boolean selected = RuntimeHelpers.areEqual(currentKey, optionKey) || (RuntimeHelpers.areEqual(optionKey, "system") && RuntimeHelpers.areEqual(currentState.value.key, "redeem"));
                    // As with the palette rows, the action is rebuilt only when the option changed
                    // or nothing is remembered yet.
                    boolean result = composer22.changedInstance(option);
                    Object value = composer22.rememberedValue();
                    if (result || value == Sentinels.empty) {
                        value = new SelectAction(option, (byte) 4);
                        composer22.updateRememberedValue(value);
                    }
                    SettingsWidgets.optionChip(label, selected, null, (Function0) value, composer22, 0);
                    // Closes the row node opened above; the chip is its only child.
                    composer22.endNode(true);
                    // A spacer 14 high separates the chip row from the palette flow row.
                    ResultUtils.spacer(composer22, Sizing.height(modifier, 14.0f));
                    // The flow row spaces items 4 apart in one direction and 12 in the other. Its
                    // content is a kind-0 instance on the same state, so the palette rows come
                    // from the first branch.
                    FlowLayouts.flowRow(null, new SpacedArrangement(4.0f, true, new StateErrors((byte) 1)), new SpacedArrangement(12.0f, true, new StateErrors((byte) 1)), null, 0,
                            0, RuntimeHelpers.rememberLambda(1591871995, new SettingsSectionContent(currentState, (byte) 0), composer22), composer22, 1573296);
                } else {
                    composer22.skipToGroupEnd();
                }
                return VoidResult.INSTANCE;
            }
        }
    }
}
