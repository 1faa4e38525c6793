package unnamed;

import kotlin.Unit;

/**
 * Callback interface whose methods all default to no-ops, with a returning Unit.
 */
public interface Lifecycle {
    default void start() {}
    default Object a(LifecycleEvent event) {
        return Unit.INSTANCE;
    }

    default void b() {}

    default void c() {}
}
