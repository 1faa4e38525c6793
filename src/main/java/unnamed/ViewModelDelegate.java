/*
 * Resolves one view model lazily. The first getValue looks in the store under a key built from the
 * class's canonical name and reuses an entry of that class. Otherwise the factory makes a new one,
 * which replaces the entry. The result is cached, so later calls touch neither producer.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

import kotlin.Lazy;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

/**
 * The view model of one class in an owner's store, made by the factory on first use and kept in
 * the store under the class's key. Other names callers used: ChannelJob, ViewModelLazy.
 */
public final class ViewModelDelegate implements Lazy {
    public final KClass viewModelClass;
    public final Function0 storeProducer;
    public final Function0 factoryProducer;
    public final Function0 extrasProducer;
    private ViewModel cached;

    public ViewModelDelegate(KClass viewModelClass, Function0 storeProducer, Function0 factoryProducer, Function0 extrasProducer) {
        this.viewModelClass = viewModelClass;
        this.storeProducer = storeProducer;
        this.factoryProducer = factoryProducer;
        this.extrasProducer = extrasProducer;
    }

    @Override
    public Object getValue() {
        if (cached != null) {
            return cached;
        }
        Class cls = JvmClassMappingKt.getJavaClass(viewModelClass);
        ObjectStore store = (ObjectStore) storeProducer.invoke();
        // A local or anonymous class has no canonical name, so its key ends in ":null", which all
        // such classes share.
        String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + cls.getCanonicalName();
        Object existing = store.store.get(key);
        // isInstance is false for null, so a missing entry and an entry of another class both lead
        // to making a new view model.
        if (cls.isInstance(existing)) {
            cached = (ViewModel) existing;
            return cached;
        }
        ViewModel created = ((ViewModelCreator) factoryProducer.invoke()).create(cls);
        Object previous = store.store.put(key, created);
        // put returns the displaced entry, and a view model pushed out of the store is cleared.
        if (previous instanceof ViewModel) {
            ((ViewModel) previous).clear();
        }
        cached = created;
        return created;
    }

    @Override
    public boolean isInitialized() {
        return cached != null;
    }
}
