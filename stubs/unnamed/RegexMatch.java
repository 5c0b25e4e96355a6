// Replaces kotlin.text's MatcherMatchResult (RegexMatch): a found match, whose group values are made when first asked for; R8 merged a kind-only class into it (Defaults.DEFAULT_SPEC, kind 1).
package unnamed;

import java.util.regex.Matcher;

public final class RegexMatch {
    public final Matcher matcher;
    public final CharSequence input;
    /** The group values (a MatchGroups), set by the first reader. */
    public Object groups;

    public RegexMatch(Matcher matcher, CharSequence input) {
        this.matcher = matcher;
        this.input = input;
    }

    public RegexMatch(byte kind) {
        this(null, null);
    }
}
