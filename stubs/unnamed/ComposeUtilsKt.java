// Replaces a merged static holder (ComposeUtilsKt): Compose's mutableStateOf and the default Density(1f); selectSuggestions is the app's.
package unnamed;

public final class ComposeUtilsKt {
    public static vv0 createMutableState(Object value) {
        return ComposeStates.mutable(value);
    }

    public static UiDensity defaultScale() {
        return new UiDensity(1f, 1f);
    }
}
