package unnamed;

/** The app state, as the file downloads read it (allowedKeys: the strips kept offline). */
public final class CacheConfig {
    public static AppSnapshot settings() {
        // The state is read anew on each call, so callers see it as it stands at that moment.
        return StateStore.current();
    }
}
