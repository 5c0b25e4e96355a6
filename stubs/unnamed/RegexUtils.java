// Replaces kotlin.text's RegexKt.findNext (RegexUtils.firstMatch).
package unnamed;

import java.util.regex.Matcher;

public final class RegexUtils {
    /** The first match at or after from, or null. */
    public static RegexMatch firstMatch(Matcher matcher, int from, CharSequence input) {
        return matcher.find(from) ? new RegexMatch(matcher, input) : null;
    }
}
