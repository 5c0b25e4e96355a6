/*
 * Adapts a stateLabel call to a two-argument composable lambda. invoke takes the composer from the
 * first argument and unboxes the second. It then draws the captured label, state and modifier with
 * change flags built from 1. Both mode branches make the same call.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class StringContentLambda implements Function2<Object, Object, Object> {
    public final byte mode;
    public final String label;
    public final AppState scope;
    public final ModifierValue modifier;

    public StringContentLambda(String label, AppState scope, ModifierValue modifier, int changed, byte mode) {
        this.mode = mode;
        this.label = label;
        this.scope = scope;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        VoidResult result;
        switch (this.mode) {
            case 0:
                UiComposer composer = (UiComposer) arg1;
                ((Integer) arg2).intValue();
                String label = this.label;
                AppState scope = this.scope;
                ModifierValue modifier = this.modifier;
                int changed = ResultUtils.updateChangedFlags(1);
                SettingsWidgets.stateLabel(label, scope, modifier, composer, changed);
                result = VoidResult.INSTANCE;
                break;
            // Every mode other than 0 lands here and makes the same stateLabel call as mode 0.
            default:
                UiComposer composer2 = (UiComposer) arg1;
                ((Integer) arg2).intValue();
                String label2 = this.label;
                AppState scope2 = this.scope;
                ModifierValue modifier2 = this.modifier;
                int changed2 = ResultUtils.updateChangedFlags(1);
                SettingsWidgets.stateLabel(label2, scope2, modifier2, composer2, changed2);
                result = VoidResult.INSTANCE;
                break;
        }
        return result;
    }
}
