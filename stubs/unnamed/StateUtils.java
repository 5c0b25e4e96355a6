// Replaces merged Compose helpers as ComicsUi names them (StateUtils): mutableStateOf, collectAsState, rememberUpdatedState, lerp and LazyColumn.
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

    /** LazyColumn, with its arguments in the order br.b takes them. */
    public static void lazyColumn(int changed, int changed1, Object arrangement, Object alignment, Object fling, Object overscroll, Object content,
            Composer composer, Object state, Object modifier, Object contentPadding, boolean reverse) {
        br.b(changed, changed1, arrangement, alignment, fling, overscroll, content, composer, state, modifier, contentPadding, reverse);
    }
}
