/*
 * Registers a saved-state provider under a name when first attached to a lifecycle, and detaches
 * itself when that lifecycle is destroyed.
 */
package unnamed;

public final class LifecycleBinding implements LifecycleCallback, AutoCloseable
{
    public boolean attached;
    public final String name;
    public final SavedHandle owner;
    
    public LifecycleBinding(final String name, final SavedHandle owner) {
        this.name = name;
        this.owner = owner;
    }
    
    public final void attach(final StateRegistry registry, final LifecycleHandle lifecycle) {
        // Attaching twice fails. The flag is set before subscribing, so the binding counts as
        // attached even if registration then throws.
        if (!this.attached) {
            this.attached = true;
            lifecycle.subscribe(this);
            final StateProvider provider = (StateProvider)this.owner.impl.provider;
            registry.registerProvider(this.name, provider);
        }
        else {
            Failures.illegalState("Already attached to lifecycleOwner");
        }
    }
    
    @Override
    public final void close() {
    }
    
    @Override
    public final void onLifecycleEvent(final LifecycleSource source, final LifecycleEvent event) {
        if (event == LifecycleEvent.ON_DESTROY) {
            // On destroy the flag is reset and the binding unsubscribes, so attach can be called
            // again for a new lifecycle.
            this.attached = false;
            source.lifecycle().unsubscribe(this);
        }
    }
}
