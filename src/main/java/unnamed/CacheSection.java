package unnamed;

/** A library as the file downloads read it: key is its id, the name of its folder. */
public class CacheSection {
    public final String key;

    public CacheSection(String key) {
        this.key = key;
    }
}
