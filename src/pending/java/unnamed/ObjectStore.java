package unnamed;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Class holds {@link ClearableModel} instances, which should be cleared when they are no longer needed.
 */
 public final class ObjectStore {

    public final LinkedHashMap store= new LinkedHashMap<>();

    /** Clear internal storage and notify ViewModels that they are no longer used. */
    public final void clear() {
        LinkedHashMap store= this.store;
        // The copy is taken before clearing, so each model is cleared after the map is already
        // empty. A model that touches the store during clear cannot disturb this loop.
        Map values= CollectionUtils.copyOf(store);
        store.clear();
        for (ClearableModel model : (Collection<ClearableModel>) values.values()) {
            model.clear();
        }
    }

    @Override
    public final String toString() {
        StringBuilder builder= new StringBuilder();
        String name= Reflect.classOf(ObjectStore.class).simpleName();
        if (name == null) {
            // Used as the name when the class reports no simple name.
            name= "ViewModelStore";
        }
        int hash= this.hashCode();
        Closer.checkRadix(16);
        // The hash is shown in base 16; for example, 255 becomes "ff".
        String hex= Integer.toString(hash, 16);
        hex.getClass();
        return builder.append(name).append("@").append(hex).append("(keys=").append(ListUtils2.toSet((Iterable) this.store.keySet())).append(")").toString();
    }
    
}
