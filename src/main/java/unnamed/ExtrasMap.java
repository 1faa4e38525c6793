package unnamed;

import java.util.LinkedHashMap;

/** Extra values handed to a view-model factory, by key. Other names: CreationExtras. */
public final class ExtrasMap {
    public static final String APPLICATION_KEY = "androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY";

    public final LinkedHashMap values = new LinkedHashMap();

    /** The key of ExtrasMap.values under which a view model's own key travels. */
    public static final String VIEW_MODEL_KEY = "androidx.lifecycle.ViewModelProvider.DefaultKey";
}
