package unnamed;

import java.util.List;
import java.util.Map;
import java.util.Set;

/** The app state as the pickers read it: the comics visited, by id, with the epoch day of the visit. */
public class VisitedEntries extends AppStateBase {
    public final Map visited;

    public VisitedEntries(Settings settings, Map visits, Map savedPositions, List recentIssueIds, DayCache today, Set selectedIds, Session session) {
        super(settings, visits, savedPositions, recentIssueIds, today, selectedIds, session);
        // Holds the very map passed in, so changes to that map show here.
        this.visited = visits;
    }
}
