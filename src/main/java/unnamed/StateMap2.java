/*
 * A ViewModel that owns one insertion-ordered map of entries.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class StateMap2 extends androidx.lifecycle.ViewModel {
    public final LinkedHashMap entries = new LinkedHashMap();
}
