package unnamed;

import java.util.AbstractList;

/** The constants of one enum, in declaration order, as a read-only list. */
public final class EnumEntryList extends AbstractList<Object> {
    private final Enum<?>[] values;

    public EnumEntryList(Enum<?>[] values) {
        this.values = values;
    }

    @Override
    public Object get(int index) {
        return values[index];
    }

    @Override
    public int size() {
        return values.length;
    }
}
