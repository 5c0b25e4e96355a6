// Replaces merged Compose helpers as ComicsUi names them (StateUtils): mutableStateOf, collectAsState, rememberUpdatedState, lerp and LazyColumn.
package unnamed;

public final class StateUtils {
    public static SnapshotMutableStateImpl mutableStateOf(Object value) {
        return ComposeStates.mutable(value);
    }

    public static SnapshotMutableStateImpl collectAsState(Object flow, Composer composer) {
        return ComposeStates.collect(flow, composer);
    }

    /** remember { mutableStateOf(value) } set to the newest value on every pass. */
    public static SnapshotMutableStateImpl rememberUpdatedState(Object value, Composer composer) {
        SnapshotMutableStateImpl state = (SnapshotMutableStateImpl) Effects.remember(composer, () -> ComposeStates.mutable(value));
        state.setValue(value);
        return state;
    }

    public static float lerp(float start, float stop, float fraction) {
        return (1 - fraction) * start + fraction * stop;
    }

    /** LazyColumn, with its arguments in the order LazyDslKt.lazyColumn takes them. */
    public static void lazyColumn(int changed, int changed1, Object arrangement, Object alignment, Object fling, Object overscroll, Object content,
            Composer composer, Object state, Object modifier, Object contentPadding, boolean reverse) {
        LazyDslKt.lazyColumn(changed, changed1, arrangement, alignment, fling, overscroll, content, composer, state, modifier, contentPadding, reverse);
    }
}
