package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * TEMP data-layer placeholder (drop at merge; the data layer on main brings the real store).
 * Only what LocalizedActivity calls: initialized, settings().getStringOrNull/putString, in memory.
 */
public final class MmkvStore {
    public static boolean initialized;
    private static final Settings SETTINGS = new Settings();

    private MmkvStore() {
    }

    public static Settings settings() {
        return SETTINGS;
    }

    public static final class Settings {
        private final Map<String, String> values = new HashMap<>();

        public String getStringOrNull(String key) {
            return values.get(key);
        }

        public void putString(String key, String value) {
            values.put(key, value);
        }
    }
}
