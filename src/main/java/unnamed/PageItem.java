package unnamed;

/** A comic as the picker of an unread one reads it: id and number, its place in its strip (the reader's index). */
public class PageItem {
    public final String id;
    /**
     * Handed to the reader as its index into the strip's comics.
     */
    public final int number;

    public PageItem(String id, int number) {
        this.id = id;
        this.number = number;
    }
}
