package unnamed;

import java.util.List;
import java.util.Map;
import java.util.Set;

/** The app state as the Eden panel reads it: the strips chosen for offline and the Eden session. */
public class AppStateBase {
    public final Set offlineIds;
    public final Session edenSession;

    /**
     * Only selectedIds and session are kept at this level. The other arguments are taken and
     * ignored.
     */
    public AppStateBase(Settings settings, Map visits, Map savedPositions, List recentIssueIds, DayCache today, Set selectedIds, Session session) {
        this.offlineIds = selectedIds;
        this.edenSession = session;
    }
}
