package unnamed;

import androidx.lifecycle.ViewModel;

import java.util.LinkedHashMap;

/** Keeps the saved-state handles of a view-model store, by view-model key. */
public final class HandlesViewModel extends ViewModel {
    public final LinkedHashMap handles = new LinkedHashMap();
}
