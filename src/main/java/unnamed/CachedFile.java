package unnamed;

/** A file of a library to fetch, as the file download reads it: its path in the library's folder and its size. */
public class CachedFile {
    public final String name;
    public final long size;

    /**
     * name is a path relative to the library's folder, and size is in bytes.
     */
    public CachedFile(String name, long size) {
        this.name = name;
        this.size = size;
    }
}
