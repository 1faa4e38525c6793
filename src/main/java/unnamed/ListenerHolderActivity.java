/*
 * Registers itself with listenerHolder's registry on start and unregisters on stop, so
 * listenerHolder must be set before onStart.
 */
package unnamed;

public final class ListenerHolderActivity extends NodeLink implements RegistryListener {
    public Cancellable listenerHolder;

    @Override
    public final void onStart() {
        this.listenerHolder.registry.register(this);
    }

    @Override
    public final void onStop() {
        this.listenerHolder.registry.unregister(this);
    }
}
