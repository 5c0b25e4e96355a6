package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * A strip on the shelf: its folder (the id), title, author, rating, whether it is a finished classic, its size, its
 * comics, and how many of their pictures are on the phone out of all.
 */
public final class Library extends CacheSection {
    public final String id;
    public final String title;
    public final String author;
    public final Rating rating;
    public final boolean classic;
    public final long bytes;
    public List<Pack> packs = Collections.emptyList();
    public int availableChapters;
    public int totalChapters;

    public Library(String id, String title, String author, Rating rating, boolean classic, long bytes) {
        super(id);
        this.id = id;
        this.title = title;
        this.author = author;
        this.rating = rating;
        this.classic = classic;
        this.bytes = bytes;
    }

    public List<Pack> getParts() {
        return packs;
    }
}
