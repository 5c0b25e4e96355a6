// Replaces kotlin.io's FilesKt (TextFiles.M = File.readText in UTF-8).
package unnamed;

import java.io.File;

public final class TextFiles {
    public static String M(File file) {
        return kotlin.io.FilesKt.readText(file, kotlin.text.Charsets.UTF_8);
    }
}
