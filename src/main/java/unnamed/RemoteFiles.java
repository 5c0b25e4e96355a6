package unnamed;

import java.io.File;

/** The Eden file download, as the offline download calls it (EdenClient). */
public final class RemoteFiles {
    public static void downloadToFile(String eden, String sid, String path, File destination) {
        // Passes straight through, so whatever EdenClient throws reaches the caller.
        EdenClient.downloadToFile(eden, sid, path, destination);
    }
}
