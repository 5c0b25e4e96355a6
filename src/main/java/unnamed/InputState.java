/*
 * Extends FeedState only to expose the session once more as fieldValue; its constructor passes
 * every argument unchanged up the chain.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import java.util.Set;

/** The app state as the sign-out reads it: fieldValue = the Eden session. */
public class InputState extends FeedState {
    public final Session fieldValue;

    public InputState(Settings settings, Map visits, Map savedPositions, List recentIssueIds, DayCache today, Set selectedIds, Session session) {
        super(settings, visits, savedPositions, recentIssueIds, today, selectedIds, session);
        this.fieldValue = session;
    }

    /**
     * Hands the same arguments and mask to AppSnapshot.copy, treating s as an AppSnapshot.
     */
    public static AppSnapshot copy(InputState s, Settings settings, Map visits, Map savedPositions, List recentIssueIds, DayCache today, Set selectedIds, Session session, int mask) {
        return AppSnapshot.copy((AppSnapshot) s, settings, visits, savedPositions, recentIssueIds, today, selectedIds, session, mask);
    }
}
