package unnamed;

/** A missing file of a library: the library's id, the file's path in the library's folder and its size in bytes. */
public final class DownloadItem extends CachedFile {
    public final String libraryId;

    public DownloadItem(String libraryId, String name, long size) {
        super(name, size);
        // libraryId names the library whose folder name is relative to.
        this.libraryId = libraryId;
    }
}
