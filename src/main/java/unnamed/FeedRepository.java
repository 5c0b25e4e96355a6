package unnamed;

/** The app state as "A few more" reads and changes it: the same store as StateStore. */
public final class FeedRepository {
    public static final FeedRepository INSTANCE = new FeedRepository();
    /**
     * state wraps StateStore.state and updates is StateStore.storage, so both share one store.
     */
    public static final StateCell state = new StoreCell(StateStore.state);
    public static final SaveQueue updates = StateStore.storage;

    public static FeedState currentState() {
        return StateStore.current();
    }
}
