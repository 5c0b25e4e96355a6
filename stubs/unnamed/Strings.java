// Replaces kotlin.text's StringsKt under the renamed holder Strings (isBlank, as isNullOrBlank).
package unnamed;

import kotlin.text.StringsKt;

public final class Strings {
    /** True for null, empty or whitespace-only text. */
    public static boolean isBlank(CharSequence text) {
        return text == null || StringsKt.isBlank(text);
    }
}
