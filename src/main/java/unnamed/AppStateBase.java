package unnamed;

import java.util.List;
import java.util.Map;
import java.util.Set;

/** The app state as the Eden panel reads it: f = the strips chosen for offline, g = the Eden session. */
public class AppStateBase {
    public final Set f;
    public final Session g;

    public AppStateBase(Settings settings, Map visits, Map savedPositions, List recentIssueIds, DayCache today, Set selectedIds, Session session) {
        this.f = selectedIds;
        this.g = session;
    }
}
