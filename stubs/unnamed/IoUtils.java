// Replaces kotlin.io's ByteStreamsKt and kotlin.collections' listOf under the renamed holder IoUtils.
package unnamed;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

public final class IoUtils {
    public static byte[] readBytes(InputStream input) {
        return kotlin.io.ByteStreamsKt.readBytes(input);
    }

    public static long copyStream(InputStream input, OutputStream output, int bufferSize) {
        return kotlin.io.ByteStreamsKt.copyTo(input, output, bufferSize);
    }

    public static List listOf(Object element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }
}
