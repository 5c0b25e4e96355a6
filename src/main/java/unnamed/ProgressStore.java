/*
 * Adds no fields or behaviour: the constructor passes its seven arguments on to VisitedEntries in
 * the same order.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import java.util.Set;

/** The app state as a strip's page reads it. */
public class ProgressStore extends VisitedEntries {
    /**
     * One shared instance, created when the class loads.
     */
    public static final ProgressStoreCompanion Companion = new ProgressStoreCompanion();

    public ProgressStore(Settings settings, Map visits, Map savedPositions, List recentIssueIds, DayCache today, Set selectedIds, Session session) {
        super(settings, visits, savedPositions, recentIssueIds, today, selectedIds, session);
    }
}
