package unnamed;

/** The companion object of ReaderSettings. */
public final class ReaderSettingsCompanion {
}
