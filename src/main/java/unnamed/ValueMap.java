package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * The composition locals of a composition, as an unchanging map (the composer's currentLocals;
 * updateProviders builds new ones). Other names its callers use: LocalMap, PersistentCompositionLocalMap.
 */
public final class ValueMap implements a33 {
    public static final ValueMap EMPTY = new ValueMap(new HashMap<>());

    private final Map<Object, Object> values;

    public ValueMap(Map<?, ?> values) {
        this.values = new HashMap<>(values);
    }

    public Object get(Object key) {
        return values.get(key);
    }

    public boolean containsKey(Object key) {
        return values.containsKey(key);
    }

    final Map<Object, Object> copy() {
        return new HashMap<>(values);
    }
}
