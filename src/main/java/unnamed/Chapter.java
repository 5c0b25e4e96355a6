package unnamed;

/** One picture of a comic: the strip's folder, its path inside that folder and its size in bytes. */
public final class Chapter extends ComicPage {
    public final String folder;
    public final String path;
    public final long bytes;

    public Chapter(String folder, String path, long bytes) {
        this.folder = folder;
        this.path = path;
        this.bytes = bytes;
    }

    /**
     * getName and getSize give path and bytes under the names the file download reads.
     */
    public String getName() {
        return path;
    }

    public long getSize() {
        return bytes;
    }
}
