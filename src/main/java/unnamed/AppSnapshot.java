package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** The whole saved state (files/state.json): settings, visits, saved positions, recent comics, today's stack, the strips kept offline and the Eden session. */
public final class AppSnapshot extends StoreState {
    public static final AppSnapshot DEFAULT = new AppSnapshot(Settings.DEFAULT, Collections.emptyMap(), Collections.emptyMap(),
            Collections.emptyList(), DayCache.NONE, Collections.emptySet(), Session.NONE);

    public final SyncInfo syncInfo;
    public final DayCache today;

    public AppSnapshot(Settings settings, Map visits, Map savedPositions, List recentIssueIds, DayCache today, Set selectedIds, Session session) {
        super(settings, visits, savedPositions, recentIssueIds, today, selectedIds, session);
        // syncInfo holds the same Session object as the superclass's session field, and today the
        // same DayCache.
        this.syncInfo = session;
        this.today = today;
    }

    /** Copies s; a set bit of mask (bit n for field n, in constructor order) keeps the old value of that field. */
    public static AppSnapshot copy(AppSnapshot s, Settings settings, Map visits, Map savedPositions, List recentIssueIds, DayCache today, Set selectedIds, Session session, int mask) {
        // Each field takes the old value when its bit is set. Example: mask 63 sets bits 0 to 5,
        // so only session (bit 6) takes the new argument, and the other arguments may be null.
        return new AppSnapshot((mask & 1) != 0 ? s.settings : settings, (mask & 2) != 0 ? s.visits : visits,
                (mask & 4) != 0 ? s.savedPositions : savedPositions, (mask & 8) != 0 ? s.recentIssueIds : recentIssueIds,
                (mask & 16) != 0 ? s.today : today, (mask & 32) != 0 ? s.selectedIds : selectedIds,
                (mask & 64) != 0 ? s.session : session);
    }
}
