package unnamed;

import java.util.List;
import java.util.Map;
import java.util.Set;

/** The app state as "A few more" reads it: session = today's stack, weights = the visits, recent = the comics read lately. */
public class FeedState extends UserLibraryState {
    public final DayCache session;
    public final Map weights;
    public final List recent;

    public FeedState(Settings settings, Map visits, Map savedPositions, List recentIssueIds, DayCache today, Set selectedIds, Session session) {
        super(settings, visits, savedPositions, recentIssueIds, today, selectedIds, session);
        // session, weights and recent are the very objects given as today, visits and
        // recentIssueIds; the session argument only goes to the superclass.
        this.session = today;
        this.weights = visits;
        this.recent = recentIssueIds;
    }

    public static AppSnapshot copy(FeedState s, Settings settings, Map visits, Map savedPositions, List recentIssueIds, DayCache today, Set selectedIds, Session session, int mask) {
        // mask is passed on to AppSnapshot.copy unchanged.
        return AppSnapshot.copy((AppSnapshot) s, settings, visits, savedPositions, recentIssueIds, today, selectedIds, session, mask);
    }
}
