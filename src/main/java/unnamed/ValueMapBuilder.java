package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Builds a ValueMap from a source map and the entries put on top of it. */
public final class ValueMapBuilder {
    public ValueMap source;
    private final Map<Object, Object> entries = new HashMap<>();

    public ValueMapBuilder(ValueMap source) {
        this.source = source;
    }

    public void put(Object key, Object value) {
        entries.put(key, value);
    }

    public ValueMap build() {
        if (entries.isEmpty()) {
            return source;
        }
        Map<Object, Object> all = source.copy();
        all.putAll(entries);
        return new ValueMap(all);
    }
}
