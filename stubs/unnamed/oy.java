// Replaces kotlin.io's FilesKt (oy.M = File.readText in UTF-8).
package unnamed;

import java.io.File;

public final class oy {
    public static String M(File file) {
        return kotlin.io.FilesKt.readText(file, kotlin.text.Charsets.UTF_8);
    }
}
