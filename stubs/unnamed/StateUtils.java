// Replaces merged Compose helpers as ComicsUi names them (StateUtils): mutableStateOf, collectAsState, rememberUpdatedState and lerp.
package unnamed;

public final class StateUtils {
    public static vv0 mutableStateOf(Object value) {
        return ComposeStates.mutable(value);
    }

    public static vv0 collectAsState(Object flow, Composer composer) {
        return ComposeStates.collect(flow, composer);
    }

    /** remember { mutableStateOf(value) } set to the newest value on every pass. */
    public static vv0 rememberUpdatedState(Object value, Composer composer) {
        vv0 state = (vv0) Effects.remember(composer, () -> ComposeStates.mutable(value));
        state.setValue(value);
        return state;
    }

    public static float lerp(float start, float stop, float fraction) {
        return (1 - fraction) * start + fraction * stop;
    }
}
