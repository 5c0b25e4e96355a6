/*
 * Composable text field that takes a plain string and an onChange callback. It remembers a
 * TextValue state for selection and composition, pairs it with the current text, and hands that
 * value, the line limits and the IME options to TextFieldCore.render. A side effect keeps the
 * remembered state in step with the value, and the change handler reports edits through onChange.
 * The class initializer builds a 40 by 40 dp size and discards it.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class PanelComposables {
    static {
        float f = 40;
        StripViews.dpSize(f, f);
    }

    public static final void renderTitledPanel(String text, Function1 onChange, UiModifier modifier, boolean enabled, TextStyleSpec style, KeyboardSettings options, KeyboardCallbacks actions, boolean singleLine, int maxLines, int minLines, TextTransform transformation, Function1 onLayout, InteractionTracker interactions, CursorStyle cursor, TrackedComposableLambda decoration, UiComposer composer, int changedFlags) {
        // The restart group lets this call be re-run on its own; it is closed by endRestartGroup
        // further down.
        composer.startRestartGroup(2026950908);
        // Each parameter gets a two-bit slot: the higher value when the composer reports it
        // changed, the lower when not. For example, a changed text adds 4, an unchanged one adds
        // 2.
        int dirty = changedFlags | (composer.changed(text) ? 4 : 2) | (composer.changedInstance(onChange) ? 32 : 16) | (composer.changed(modifier) ? 256 : 128) | (composer.changedBoolean(enabled) ? 2048 : 1024) | (composer.changedBoolean(false) ? 16384 : 8192) | (composer.changed(style) ? 131072 : 65536) | (composer.changed(options) ? 1048576 : 524288) | (composer.changed(actions) ? 8388608 : 4194304) | (composer.changedBoolean(singleLine) ? 67108864 : 33554432) | (composer.changedInt(maxLines) ? 536870912 : 268435456);
        // Some slots here are set to fixed values instead of being compared.
        int dirty1 = 196608 | (composer.changedInt(minLines) ? 4 : 2) | (composer.changed(transformation) ? 32 : 16) | 384 | (composer.changed(interactions) ? 2048 : 1024) | (composer.changed(cursor) ? 16384 : 8192);
        Function1 layoutCallback;
        // The body runs unless the flags show that every compared parameter is unchanged and
        // skipping is allowed; the else branch skips the whole group.
        if (composer.shouldRender(dirty & 1, (306783379 & dirty) != 306783378 || (74899 & dirty1) != 74898)) {
            composer.startDefaults();
            EmptySlot empty = ComposerSlots.EMPTY;
            // When bit 1 of changedFlags is set and the defaults are still valid, the default
            // section is skipped and the caller's onLayout is kept. Otherwise the callback is a
            // no-op object, created once and stored in its slot.
            if ((changedFlags & 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd();
                layoutCallback = onLayout;
            } else {
                Object callbackSlot = composer.rememberedValue();
                if (callbackSlot == empty) {
                    callbackSlot = new NoOpLambdas((byte) 15);
                    composer.updateRememberedValue(callbackSlot);
                }
                layoutCallback = (Function1) callbackSlot;
            }
            composer.endDefaults();
            // This state is created once from the first text; later text changes do not replace
            // it, and only its selection and composition are read.
            Object stateSlot = composer.rememberedValue();
            if (stateSlot == empty) {
                stateSlot = StateFactory.mutableState(new TextValue(6, 0L, text));
                composer.updateRememberedValue(stateSlot);
            }
            ValueState valueState = (MutableValueState) stateSlot;
            TextValue current = (TextValue) valueState.getValue();
            long selection = current.selection;
            CompositionRange composition = current.composition;
            StyledText styled = new StyledText(text);
            TextValue value = new TextValue(styled, selection, composition);
            // The sync effect is rebuilt only when value changes or its slot is still empty, and
            // it runs as a side effect after composition.
            boolean valueChanged = composer.changed(value);
            Object syncSlot = composer.rememberedValue();
            if (valueChanged || syncSlot == empty) {
                syncSlot = new SyncEffects(value, valueState, (byte) 6);
                composer.updateRememberedValue(syncSlot);
            }
            Helpers.sideEffect((Function0) syncSlot, composer);
            // The text slot holds 4 exactly when composer.changed(text) was true.
            boolean textChanged = (dirty & 14) == 4;
            Object textSlot = composer.rememberedValue();
            if (textChanged || textSlot == empty) {
                textSlot = StateFactory.mutableState(text);
                composer.updateRememberedValue(textSlot);
            }
            MutableValueState lastText = (MutableValueState) textSlot;
            Object defaultOptions = InputOptions.DEFAULT;
            // An action code of 0 is treated as absent and becomes 1; any other code is passed
            // through, so 3 stays 3.
            int actionCode = options.actionCode;
            ImeActionValue imeAction = new ImeActionValue(actionCode);
            if (actionCode == 0) {
                imeAction = null;
            }
            int resolvedAction = imeAction != null ? imeAction.value : 1;
            PlatformImeOptions platform = PlatformImeOptions.DEFAULT;
            InputOptions inputOptions = new InputOptions(singleLine, 0, true, resolvedAction, 1, platform);
            boolean multiLine = !singleLine;
            // A single-line field forces both the minimum and the maximum to 1, whatever minLines
            // and maxLines say.
            int lineMin = singleLine ? 1 : minLines;
            int lineMax = singleLine ? 1 : maxLines;
            // The handler is rebuilt when lastText is a new object or the onChange slot holds 32.
            boolean handlerChanged = composer.changed(lastText) | (dirty & 112) == 32;
            Object handlerSlot = composer.rememberedValue();
            if (handlerChanged || handlerSlot == empty) {
                handlerSlot = new ValueChangeHandlers(onChange, valueState, lastText, (byte) 1);
                composer.updateRememberedValue(handlerSlot);
            }
            Function1 onValueChange = (Function1) handlerSlot;
            // Shifting dirty1 left by 9 moves its slots to the positions the render call expects
            // for the later arguments.
            int shifted = dirty1 << 9;
            TextFieldCore.render(value, onValueChange, modifier, style, transformation, layoutCallback, interactions, cursor, multiLine, lineMax, lineMin, inputOptions, actions, enabled, decoration, composer,
                    dirty & 896 | dirty >> 6 & 7168 | shifted & 57344 | 196608 | 3670016 & shifted | shifted & 29360128,
                    dirty >> 15 & 896 | dirty & 7168 | dirty & 57344 | 196608);
        } else {
            composer.skipToGroupEnd();
            layoutCallback = onLayout;
        }
        // A non-null scope receives a block that re-runs this function with the same arguments and
        // the chosen layout callback.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new TextFieldRestart(text, onChange, modifier, enabled, style, options, actions, singleLine, maxLines, minLines, transformation, layoutCallback, interactions, cursor, decoration, changedFlags);
        }
    }
}
