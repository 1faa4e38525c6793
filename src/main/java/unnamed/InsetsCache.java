package unnamed;

import java.util.WeakHashMap;

/** The insets of each host view. */
public final class InsetsCache {
    public static final WeakHashMap cache = new WeakHashMap();

    private InsetsCache() {
    }
}
