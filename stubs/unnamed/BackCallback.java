// Replaces AndroidX's OnBackPressedCallback (BackCallback): a back handler that is on while enabled.
package unnamed;

public class BackCallback {
    public boolean enabled;
    public kotlin.jvm.functions.Function0<?> onBack;
    /** Who made this callback, and the info it reports. */
    public Object source;
    public Object info;

    public BackCallback(Object source) {
        this.source = source;
    }

    public BackCallback(boolean enabled, kotlin.jvm.functions.Function0<?> onBack) {
        this.enabled = enabled;
        this.onBack = onBack;
    }

    /**
     * AndroidX leaves this abstract; this stub runs onBack, if set.
     */
    public void handleOnBackPressed() {
        if (onBack != null) {
            onBack.invoke();
        }
    }
}
