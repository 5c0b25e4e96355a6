// Replaces a merged static holder (ComposeUtilsKt): Compose's mutableStateOf and the default Density(1f); selectSuggestions is the app's.
package unnamed;

public final class ComposeUtilsKt {
    public static SnapshotMutableStateImpl createMutableState(Object value) {
        return ComposeStates.mutable(value);
    }

    /** The app's picker of comics for "A few more" (Suggestions.select). */
    public static java.util.List selectSuggestions(java.util.List strips, java.util.Map visits, java.util.List recent, long epochDay, int count,
            java.util.Set shown, long seed, TaggedPredicate available) {
        return Suggestions.select(strips, visits, recent, epochDay, count, shown, seed, available);
    }

    public static UiDensity defaultScale() {
        return new UiDensity(1f, 1f);
    }
}
