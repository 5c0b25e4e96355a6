package unnamed;

import java.util.ArrayList;

/**
 * Opens the reader under a title on comics (their ids, in reading order) at index; startId is the strip whose place the
 * reader keeps (its savedPositions entry), null when the comics are not one strip's (recently read).
 */
public final class ReaderRoute {
    public final String title;
    public final ArrayList issueIds;
    public final int index;
    public final String startId;

    /**
     * issueIds is kept as the same list, so later changes to it show here.
     */
    public ReaderRoute(String title, ArrayList issueIds, int index, String startId) {
        this.title = title;
        this.issueIds = issueIds;
        this.index = index;
        this.startId = startId;
    }
}
