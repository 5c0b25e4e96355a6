/*
 * Subtracts each incoming delta from a shared float holder in place and passes the new value to a
 * callback; both variant values behave identically.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SliderDeltaCallback implements Function1<Object, Object> {
    public final byte variant;
    public final FloatRef state;
    public final Function1 callback;

    public SliderDeltaCallback(FloatRef state, Function1 callback, byte variant) {
        this.variant = variant;
        this.state = state;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object deltaArg) {
        float delta = (Float) deltaArg;
        // The callback receives the stored value after the delta is subtracted
        switch (this.variant) {
            case 0:
                // Example: value 10 and delta 3 leave 7 in the holder, and 7 is what the callback
                // gets.
                this.callback.invoke(this.state.value -= delta);
                return VoidResult.INSTANCE;
            default:
                this.callback.invoke(this.state.value -= delta);
                return VoidResult.INSTANCE;
        }
    }
}
