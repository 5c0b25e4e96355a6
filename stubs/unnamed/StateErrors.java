// Replaces kotlin's illegalState throw helper under the renamed holder StateErrors.
package unnamed;

public class StateErrors {
    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }
}
