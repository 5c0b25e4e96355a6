package unnamed;

/** A strip as the downloads read it: key = its folder. */
public class CacheSection extends Page {
    public final String key;

    public CacheSection(String id, String name, Rating rating) {
        super(id, name, rating);
        // key is the strip's id, which is also its folder name.
        this.key = id;
    }
}
