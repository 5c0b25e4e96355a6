package unnamed;

import java.util.ArrayList;

/** Opens the reader on a strip's comics (their ids, in reading order), at index, on the comic startId. */
public final class ReaderRoute {
    public final String title;
    public final ArrayList issueIds;
    public final int index;
    public final String startId;

    public ReaderRoute(String title, ArrayList issueIds, int index, String startId) {
        this.title = title;
        this.issueIds = issueIds;
        this.index = index;
        this.startId = startId;
    }
}
