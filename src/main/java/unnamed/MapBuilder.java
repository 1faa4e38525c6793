package unnamed;

import java.util.LinkedHashMap;

/** A mutable copy of a PersistentMapBase. */
public final class MapBuilder extends LinkedHashMap {
    public MapBuilder(LinkedHashMap map) {
        super(map);
    }

    public PersistentMapBase build() {
        return new PersistentMapBase(new LinkedHashMap(this));
    }
}
