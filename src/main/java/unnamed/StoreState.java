/*
 * Keeps session, visits and selectedIds as its own fields and also hands all seven parts to
 * InputState. allowedKeys and selectedIds are the same set object.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import java.util.Set;

/** The app state as the downloads and the visit recorder read it (allowedKeys: the strips kept offline, as selectedIds). */
public class StoreState extends InputState {
    public final Session session;
    public final Map visits;
    public final Set<String> selectedIds;
    public final Set<String> allowedKeys;

    public StoreState(Settings settings, Map visits, Map savedPositions, List recentIssueIds, DayCache today, Set selectedIds, Session session) {
        super(settings, visits, savedPositions, recentIssueIds, today, selectedIds, session);
        this.session = session;
        this.visits = visits;
        this.selectedIds = selectedIds;
        this.allowedKeys = selectedIds;
    }

    /**
     * Casts the state to AppSnapshot and passes every part, with the mask, to AppSnapshot.copy. A
     * state that is not an AppSnapshot makes the cast throw.
     */
    public static AppSnapshot copyWith(StoreState s, Settings settings, Map visits, Map savedPositions, List recentIssueIds, DayCache today, Set selectedIds, Session session, int mask) {
        return AppSnapshot.copy((AppSnapshot) s, settings, visits, savedPositions, recentIssueIds, today, selectedIds, session, mask);
    }
}
