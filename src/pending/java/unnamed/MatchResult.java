/*
 * Wraps a java.util.regex.Matcher and its input, exposing the match range, eagerly built groups
 * and lazily built group values.
 */
package unnamed;

import java.util.List;
import java.util.regex.Matcher;

public final class MatchResult {
    public final Matcher matcher;
    public final CharSequence input;
    public final MatchGroups groups;
    public GroupValues groupValues;

    public final IntRange getRange() {
        Matcher matcher = this.matcher;
        // Matcher.end() is exclusive, one past the last matched character.
        return ComposeUtils.untilRange(matcher.start(), matcher.end());
    }

    public final List getGroupValues() {
        GroupValues values = this.groupValues;
        // Built on the first call and cached in groupValues, so later calls return the same
        // object.
        if (values == null) {
            values = new GroupValues(this);
            this.groupValues = values;
        }
        return values;
    }

    public MatchResult(Matcher matcher, CharSequence input) {
        input.getClass();
        this.matcher = matcher;
        this.input = input;
        this.groups = new MatchGroups(this, (byte) 0);
    }
}
