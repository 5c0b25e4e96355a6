// Replaces kotlin.text's Charsets object (TextCharsets.UTF8).
package unnamed;

import java.nio.charset.Charset;

public final class TextCharsets {
    public static final Charset UTF8 = kotlin.text.Charsets.UTF_8;
}
