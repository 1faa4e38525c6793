package unnamed;

/** What a composition-local map keeps for a key: reads its value against the whole map. */
public interface ValueHolder {
    Object read(ValueMap map);
}
