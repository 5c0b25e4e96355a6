/*
 * Shows the shared app state to the shelves under their own field names. Every constructor
 * argument also goes to ReaderSettings, so the same maps, list and set are reachable both through
 * the superclass and through these fields.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import java.util.Set;

/** The app state as the shelves read it. */
public class UserLibraryState extends ReaderSettings {
    public final Settings settings;
    /**
     * The same map the constructor receives as visits.
     */
    public final Map readIssues;
    public final Map savedPositions;
    /**
     * The same set the constructor receives as selectedIds.
     */
    public final Set downloadedSeries;
    public final List recentIssueIds;

    public UserLibraryState(Settings settings, Map visits, Map savedPositions, List recentIssueIds, DayCache today, Set selectedIds, Session session) {
        super(settings, visits, savedPositions, recentIssueIds, today, selectedIds, session);
        this.settings = settings;
        this.readIssues = visits;
        this.savedPositions = savedPositions;
        this.downloadedSeries = selectedIds;
        this.recentIssueIds = recentIssueIds;
    }
}
