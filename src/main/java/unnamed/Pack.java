package unnamed;

import java.util.List;

/** One comic of a strip: its key ("folder|id"), the strip's folder, its place in the strip, and its pictures. */
public final class Pack extends ComicIssue {
    public final String folder;
    public final int index;
    public final String title;
    public final String description;
    public final String cover;
    public final List<Chapter> chapters;

    /**
     * The key goes in as id. getFiles returns the list passed in here, not a copy.
     */
    public Pack(String id, String folder, int index, String title, String description, int number, String cover, List<Chapter> chapters) {
        // The picker of an unread comic opens the reader at its number, so number is the comic's place in its strip.
        super(id, index, folder, chapters);
        this.folder = folder;
        this.index = index;
        this.title = title;
        this.description = description;
        this.cover = cover;
        this.chapters = chapters;
    }

    /**
     * Despite the name, this is chapters, the list given to the constructor.
     */
    public List<Chapter> getFiles() {
        return chapters;
    }
}
