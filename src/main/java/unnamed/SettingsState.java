package unnamed;

import java.util.List;
import java.util.Map;
import java.util.Set;

/** The app state as Settings reads it: coverOption = the comics read lately, downloaded = the strips kept offline. */
public class SettingsState extends AppState {
    public static final SettingsStateCompanion Companion = new SettingsStateCompanion();

    public final List coverOption;
    public final Set downloaded;

    public SettingsState(Settings settings, Map visits, Map savedPositions, List recentIssueIds, DayCache today, Set selectedIds, Session session) {
        super(settings, visits, savedPositions, recentIssueIds, today, selectedIds, session);
        // These are the same list and set that were passed as recentIssueIds and selectedIds, not
        // copies.
        this.coverOption = recentIssueIds;
        this.downloaded = selectedIds;
    }
}
