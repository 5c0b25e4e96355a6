package unnamed;

import java.util.List;

/** A comic as the shelves and the reader read it: id, strip (seriesId) and its pictures (pages). */
public class ComicIssue extends ComicEntry {
    public final String seriesId;
    public final List pages;

    public ComicIssue(String id, int number, String seriesId, List pages) {
        // seriesId also goes up as stripId, so both fields hold the same id.
        super(id, number, seriesId);
        this.seriesId = seriesId;
        this.pages = pages;
    }
}
