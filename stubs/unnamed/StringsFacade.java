// Replaces kotlin.text's StringsKt facade (StringsFacade): t = isBlank, o = contains(char), w = removePrefix.
package unnamed;

import kotlin.text.StringsKt;

public final class StringsFacade {
    public static boolean t(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static boolean o(CharSequence text, char c) {
        return StringsKt.contains(text, c, false);
    }

    public static String w(String text, String prefix) {
        return StringsKt.removePrefix(text, prefix);
    }
}
