/*
 * Static initializer that resolves the main coroutine dispatcher once, during class
 * initialization. It gathers the available AndroidDispatcherFactory instances. If at least one
 * exists, it wraps the main Looper's handler in a HandlerContext stored in dispatcher. Otherwise,
 * or when the main Looper is absent, it raises through CoroutineErrors.
 */
package unnamed;

import android.os.Looper;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

public abstract class MainDispatcherLoader {

    public static final HandlerContext dispatcher;


    static {
        int i = CoroutinesVersion.VERSION;

        Object first = null;
        String str = null;
        // Reading system properties can throw SecurityException; the exception is swallowed and
        // str stays null.
        try {
            str = System.getProperty("kotlinx.coroutines.fast.service.loader");
        } catch (SecurityException unused) {
        }
        if (str != null) {
            Boolean.parseBoolean(str);
        }
        Iterator it;
        try {
            // Any failure while building the factory list is rethrown as
            // ServiceConfigurationError, keeping the cause.
            it = Arrays.asList(new AndroidDispatcherFactory[]{new AndroidDispatcherFactory()}).iterator();
        } catch (Throwable e) {
            throw new ServiceConfigurationError(e.getMessage(), e);
        }
        it.getClass();

        it = Sequences.toList(new OnceSequence(new IterableAdapter(it, (byte) 4))).iterator();

        // The first factory is kept, and any further ones are only walked.
        if (it.hasNext()) {
            first = it.next();
            if (it.hasNext()) {
                AndroidDispatcherFactory factory = (AndroidDispatcherFactory) first;
                factory.getClass();
                do {
                    AndroidDispatcherFactory factory2 = (AndroidDispatcherFactory) it.next();
                    factory2.getClass();
                } while (it.hasNext());
            }
        }

        HandlerContext mainDispatcher = null;
        // A null first means no factory was found, which raises the missing-module error.
        if (first != null) {
            Looper mainLooper = Looper.getMainLooper();
            if (mainLooper != null) {
                mainDispatcher = new HandlerContext(AsyncHandlers.create(mainLooper));
            } else {
                CoroutineErrors.raise("The main looper is not available");
            }
        } else {
            CoroutineErrors.raise("Module with the Main dispatcher is missing. Add dependency providing the Main dispatcher, e.g. 'kotlinx-coroutines-android' and ensure it has the same version as 'kotlinx-coroutines-core'");
        }
        dispatcher = mainDispatcher;
    }

}
