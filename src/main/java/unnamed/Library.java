package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * A strip on the shelf: its folder (the id), title, author, rating, whether it is a finished classic, its size, its
 * comics, and how many of their pictures are on the phone out of all.
 */
public final class Library extends ComicSeries {
    public final String author;
    public final boolean classic;
    public final long bytes;
    /**
     * Starts as an empty list, not null; getParts returns this list itself.
     */
    public List<Pack> packs = Collections.emptyList();
    /**
     * Both counts start at 0 until they are set.
     */
    public int availableChapters;
    public int totalChapters;

    public Library(String id, String title, String author, Rating rating, boolean classic, long bytes) {
        super(id, title, author, rating, classic, bytes);
        this.author = author;
        this.classic = classic;
        this.bytes = bytes;
    }

    public List<Pack> getParts() {
        return packs;
    }
}
