// Replaces kotlin.text's MatcherMatchResult (RegexMatch): a found match, whose group values are made when first asked for.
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
}
