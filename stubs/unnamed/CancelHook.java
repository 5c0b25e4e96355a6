// Replaces androidx's ObserverHandle-like canceller base as SessionCanceller extends it (CancelHook): cancels what it holds.
package unnamed;

public abstract class CancelHook {
    public abstract void cancelAll();
}
