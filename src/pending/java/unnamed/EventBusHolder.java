/*
 * Holds a volatile shared aa3. A static initializer registers an adapter with y93.c when the class
 * loads.
 */
package unnamed;

public abstract class EventBusHolder {
    public static volatile aa3 eventBus;

    public static final aa3 getEventBus() {
        aa3 bus = eventBus;
        if (bus != null) {
            return bus;
        }
        // While eventBus is still null, ex1.E is called. If that returns, null is thrown, so
        // callers never receive null.
        ex1.E("all");
        throw null;
    }

    static {
        y93 registry = y93.c;
        DefaultDispatchers2 dispatchers = DefaultDispatchers2.a();
        n80 factory = new n80((byte) 4);
        MultiAdapter multiAdapter = new MultiAdapter(factory, (byte) 7);
        registry.a.a(dispatchers, multiAdapter);
    }
}
