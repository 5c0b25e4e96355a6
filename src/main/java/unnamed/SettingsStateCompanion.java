package unnamed;

/** The companion object of SettingsState. */
public final class SettingsStateCompanion {
}
