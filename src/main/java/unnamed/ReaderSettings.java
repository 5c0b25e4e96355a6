/*
 * Wraps the seven-part app state for Today and the reader, passing all of it to SettingsState and
 * keeping four parts under the names those screens use.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import java.util.Set;

/** The app state as Today and the reader read it. */
public class ReaderSettings extends SettingsState {
    public static final ReaderSettingsCompanion Companion = new ReaderSettingsCompanion();

    public final Settings filter;
    public final DayCache dayCache;
    public final Set savedIds;
    public final Session source;

    public ReaderSettings(Settings settings, Map visits, Map savedPositions, List recentIssueIds, DayCache today, Set selectedIds, Session session) {
        super(settings, visits, savedPositions, recentIssueIds, today, selectedIds, session);
        this.filter = settings;
        this.dayCache = today;
        // Taken from settings at construction, so a null settings throws here.
        this.savedIds = settings.savedIds;
        this.source = session;
    }
}
