package unnamed;

/** A table of values by int key: the first size keys, sorted, and their values. */
public final class IntKeyedTable {
    public int[] keys;
    public Object[] values;
    public int size;

    public IntKeyedTable(int[] keys, Object[] values, int size) {
        this.keys = keys;
        this.values = values;
        this.size = size;
    }
}
