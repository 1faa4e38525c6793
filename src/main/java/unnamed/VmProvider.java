package unnamed;

import androidx.lifecycle.ViewModel;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

/** Gets a view model from a store by key, making it with the factory when the store lacks it. */
public final class VmProvider {
    public final ObjectStore store;
    public final ViewModelCreator factory;
    public final ExtrasMap extras;

    public VmProvider(ObjectStore store, ViewModelCreator factory, ExtrasMap extras) {
        this.store = store;
        this.factory = factory;
        this.extras = extras;
    }

    public ViewModel get(KClass modelClass, String key) {
        Class cls = JvmClassMappingKt.getJavaClass(modelClass);
        Object existing = store.store.get(key);
        if (cls.isInstance(existing)) {
            return (ViewModel) existing;
        }
        ViewModel created = factory.create(cls);
        Object previous = store.store.put(key, created);
        if (previous instanceof ViewModel) {
            ((ViewModel) previous).clear();
        }
        return created;
    }
}
