package unnamed;

/** A strip as the shelves read it: title, description (its author), audience, whether finished, size. */
public class ComicSeries extends CacheSection {
    public final String title;
    public final String description;
    public final Rating audience;
    public final boolean completed;
    public final long sizeBytes;

    public ComicSeries(String id, String title, String author, Rating rating, boolean classic, long bytes) {
        // The title also goes up as the page's name. description holds the author, and completed
        // holds the classic flag.
        super(id, title, rating);
        this.title = title;
        this.description = author;
        this.audience = rating;
        this.completed = classic;
        this.sizeBytes = bytes;
    }
}
