package unnamed;

/** The app state as the sign-out reads and saves it: the same store as StateStore. */
public final class InputStore {
    /**
     * Both fields are StateStore's own objects, so reads and saves meet one store.
     */
    public static final StateFlowImpl state = StateStore.state;
    public static final SaveQueue events = StateStore.storage;
}
