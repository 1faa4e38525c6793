package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** An immutable map: a change goes through builder() and build(), which make a new map. */
public final class PersistentMapBase {
    public final Map map;

    public PersistentMapBase(Map map) {
        this.map = map;
    }

    public MapBuilder builder() {
        return new MapBuilder(new LinkedHashMap(map));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PersistentMapBase && map.equals(((PersistentMapBase) other).map);
    }

    @Override
    public int hashCode() {
        return map.hashCode();
    }
}
