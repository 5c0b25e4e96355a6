// Replaces merged Compose helpers as ScreenUtils names them (StateHelpers): mutableStateOf, collectAsState and validateMinMaxLines.
package unnamed;

public final class StateHelpers {
    public static SnapshotMutableStateImpl mutableStateOf(Object value) {
        return ComposeStates.mutable(value);
    }

    public static SnapshotMutableStateImpl collectAsState(Object flow, Composer composer) {
        return ComposeStates.collect(flow, composer);
    }

    public static void validateMinMaxLines(int minLines, int maxLines) {
        if (minLines <= 0 || maxLines <= 0) {
            throw new IllegalArgumentException("both minLines " + minLines + " and maxLines " + maxLines + " must be greater than zero");
        }
        if (minLines > maxLines) {
            throw new IllegalArgumentException("minLines " + minLines + " must be less than or equal to maxLines " + maxLines);
        }
    }
}
