package unnamed;

/** A key of a composition-local map (ValueMap): its default holder and how a provided value is kept. */
public class MapKey {
    private final Object defaultValue;

    public MapKey(Object defaultValue) {
        this.defaultValue = defaultValue;
    }

    /** The holder read when the map has none for this key. */
    public ValueHolder defaultValue() {
        return map -> defaultValue;
    }

    /** The holder for a provided value; previous is the key's holder before, null when new. */
    public ValueHolder merge(ProvidedValue provided, ValueHolder previous) {
        Object value = provided.value;
        return map -> value;
    }
}
