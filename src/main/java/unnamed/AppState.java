package unnamed;

import java.util.List;
import java.util.Map;
import java.util.Set;

/** The app state as the settings sections read it: value = the settings. */
public class AppState extends ProgressStore {
    public final Settings value;

    public AppState(Settings settings, Map visits, Map savedPositions, List recentIssueIds, DayCache today, Set selectedIds, Session session) {
        super(settings, visits, savedPositions, recentIssueIds, today, selectedIds, session);
        // value is the very Settings object handed to the superclass, so both names read the same
        // settings.
        this.value = settings;
    }
}
