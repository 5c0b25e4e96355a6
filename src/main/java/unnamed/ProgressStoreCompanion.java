package unnamed;

/** The companion object of ProgressStore. */
public final class ProgressStoreCompanion {
}
