// Replaces kotlin.text's StringsKt under the renamed holder Strings (isBlank, as isNullOrBlank), and R8's outlined string concatenations (concat3, concat5, appendAll).
package unnamed;

import kotlin.text.StringsKt;

public final class Strings {
    /** True for null, empty or whitespace-only text. */
    public static boolean isBlank(CharSequence text) {
        return text == null || StringsKt.isBlank(text);
    }

    public static String concat3(Object a, Object b, Object c) {
        return new StringBuilder().append(a).append(b).append(c).toString();
    }

    public static String concat5(Object a, Object b, Object c, Object d, Object e) {
        return new StringBuilder().append(a).append(b).append(c).append(d).append(e).toString();
    }

    public static String appendAll(StringBuilder builder, Object a, Object b) {
        return builder.append(a).append(b).toString();
    }
}
