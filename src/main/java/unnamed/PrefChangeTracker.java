/*
 * Keeps process-wide flags that record preference changes. Every change requests a refresh. A
 * change to a key outside the listed set also marks a restart as needed. This class only sets the
 * flags and never clears them.
 */
package unnamed;

import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.collections.SetsKt;

public abstract class PrefChangeTracker {

    public static final AtomicBoolean refreshNeeded;
    public static final Set<String> ignoredPrefs;
    public static final AtomicBoolean restartNeeded;

    static {
        restartNeeded = new AtomicBoolean(false);
        refreshNeeded = new AtomicBoolean(false);
        // Changes to these keys need only a refresh, not a restart.
        ignoredPrefs = SetsKt.setOf(new String[]{"pref_confirm_remove", "pref_double_column_display", "pref_group_all_display", "pref_language", "pref_ui_mode_night", "pref_dynamic_color", "pref_is_booted"});
    }

    public static void requestRefresh() {
        refreshNeeded.set(true);
    }

    public static void onPreferenceChanged(final String key) {
        // For example, changing pref_language sets only the refresh flag, while a key not in the
        // set sets both flags.
        if (!ignoredPrefs.contains(key)) {
            PrefChangeTracker.restartNeeded.set(true);
        }
        PrefChangeTracker.requestRefresh();
    }

}
