/*
 * Keeps one view model's saved values in an insertion-ordered map, seeded from a copy of the
 * initial map; get and set read and overwrite entries by key, and toBundle writes every current
 * entry into a fresh Bundle.
 */
package unnamed;

import android.os.Bundle;

import java.util.LinkedHashMap;
import java.util.Map;

/** The saved values of one view model, by key; saved with its owner's state. */
public final class SavedHandle {
    public final LinkedHashMap<String, Object> values;

    public SavedHandle(Map<String, Object> initial) {
        // Because the map is copied, later changes to the caller's map do not reach this handle.
        this.values = new LinkedHashMap<>(initial);
    }

    public Object get(String key) {
        return values.get(key);
    }

    public void set(String key, Object value) {
        values.put(key, value);
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        for (Map.Entry<String, Object> entry : values.entrySet()) {
            Builders.put(bundle, entry.getKey(), entry.getValue());
        }
        return bundle;
    }
}
