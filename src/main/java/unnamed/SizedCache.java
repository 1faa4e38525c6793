package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** A cache that keeps at most maxSize entries, dropping the eldest. */
public final class SizedCache extends LinkedHashMap<Object, Object> {
    public final int maxSize;

    public SizedCache(int maxSize) {
        super(16, 0.75F, true);
        this.maxSize = maxSize;
    }

    @Override
    protected boolean removeEldestEntry(Map.Entry<Object, Object> eldest) {
        return size() > maxSize;
    }
}
