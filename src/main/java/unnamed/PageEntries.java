package unnamed;

import java.util.ArrayList;

/** Opens the reader on a strip's comics at one of them, as the strip page's buttons ask (ComicsUi.openReader). */
public final class PageEntries {
    /**
     * owner must be a Navigator and page a ComicSeries, or the casts throw.
     */
    public static void addPageEntry(PageOwner owner, Page page, ArrayList issueIds, String stripId, int index) {
        ComicsUi.openReader((Navigator) owner, (ComicSeries) page, issueIds, stripId, index);
    }
}
