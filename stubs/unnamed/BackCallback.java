// Replaces AndroidX's OnBackPressedCallback (BackCallback): a back handler that is on while enabled.
package unnamed;

public class BackCallback {
    public boolean enabled;
    public kotlin.jvm.functions.Function0<?> onBack;

    public BackCallback(boolean enabled, kotlin.jvm.functions.Function0<?> onBack) {
        this.enabled = enabled;
        this.onBack = onBack;
    }

    public void handleOnBackPressed() {
        if (onBack != null) {
            onBack.invoke();
        }
    }
}
