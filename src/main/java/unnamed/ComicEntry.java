package unnamed;

/** A comic as Today reads it: id and the strip it belongs to. */
public class ComicEntry extends PageItem {
    public final String stripId;

    public ComicEntry(String id, int number, String stripId) {
        super(id, number);
        // stripId is the id of the strip this comic belongs to.
        this.stripId = stripId;
    }
}
