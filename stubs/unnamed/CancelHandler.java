// Replaces kotlinx.coroutines' CancelHandler: told the cause when a continuation is cancelled.
package unnamed;

public interface CancelHandler {
    void onCancel(Throwable cause);
}
