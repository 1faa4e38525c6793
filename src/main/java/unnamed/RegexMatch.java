package unnamed;

import java.util.regex.Matcher;

/** A whole-text regex match and the values of its groups (group 0 the whole match). */
public final class RegexMatch {
    public final Matcher matcher;
    public final CharSequence input;

    public RegexMatch(Matcher matcher, CharSequence input) {
        this.matcher = matcher;
        this.input = input;
    }

    public GroupValueList getGroupValues() {
        return new GroupValueList(matcher);
    }
}
