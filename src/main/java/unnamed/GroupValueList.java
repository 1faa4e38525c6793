package unnamed;

import java.util.AbstractList;
import java.util.regex.Matcher;

/** The values of a match's groups by number; a group that matched nothing is "". */
public final class GroupValueList extends AbstractList<String> {
    private final Matcher matcher;

    public GroupValueList(Matcher matcher) {
        this.matcher = matcher;
    }

    @Override
    public String get(int index) {
        String value = matcher.group(index);
        return value == null ? "" : value;
    }

    @Override
    public int size() {
        return matcher.groupCount() + 1;
    }
}
