package unnamed;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import androidx.lifecycle.ViewModel;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Reflection;
import kotlin.text.CharsKt;

/**
 * Class holds {@link ViewModel} instances, which should be cleared when they are no longer needed.
 */
 public final class ObjectStore {

    public final LinkedHashMap store= new LinkedHashMap<>();

    /** Clear internal storage and notify ViewModels that they are no longer used. */
    public final void clear() {
        LinkedHashMap store= this.store;
        // The copy is taken before clearing, so each model is cleared after the map is already
        // empty. A model that touches the store during clear cannot disturb this loop.
        Map values= MapsKt.toMap(store);
        store.clear();
        for (ViewModel model : (Collection<ViewModel>) values.values()) {
            model.clear();
        }
    }

    @Override
    public final String toString() {
        StringBuilder builder= new StringBuilder();
        String name= Reflection.getOrCreateKotlinClass(ObjectStore.class).getSimpleName();
        if (name == null) {
            // Used as the name when the class reports no simple name.
            name= "ViewModelStore";
        }
        int hash= this.hashCode();
        CharsKt.checkRadix(16);
        // The hash is shown in base 16; for example, 255 becomes "ff".
        String hex= Integer.toString(hash, 16);
        hex.getClass();
        return builder.append(name).append("@").append(hex).append("(keys=").append(CollectionsKt.toSet((Iterable) this.store.keySet())).append(")").toString();
    }
    
}
