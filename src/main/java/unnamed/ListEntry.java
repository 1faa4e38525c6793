package unnamed;

/** An entry of a list: its key and value. */
public final class ListEntry {
    public final Object key;
    public final Object value;

    public ListEntry(Object key, Object value) {
        this.key = key;
        this.value = value;
    }
}
