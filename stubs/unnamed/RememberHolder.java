// Replaces Compose's RememberObserverHolder (RememberHolder): a RememberObserver as the slot table keeps it.
package unnamed;

public final class RememberHolder {
    public final RememberObserver wrapped;

    public RememberHolder(RememberObserver wrapped) {
        this.wrapped = wrapped;
    }
}
