/*
 * Holds a disposable handle: attach creates it by invoking the factory with the effect scope,
 * detach disposes and clears it, and pause does nothing.
 */
package unnamed;

public final class ResourceHolder implements HolderLifecycle {
    public final ResultChannel factory;
    public RenderHandle handle;

    public ResourceHolder(ResultChannel resultChannel) {
        this.factory = resultChannel;
    }

    @Override
    public final void attach() {
        this.handle = (RenderHandle) this.factory.invoke(ComposeSupport.EFFECT_SCOPE);
    }

    @Override
    public final void pause() {
    }

    @Override
    public final void detach() {
        RenderHandle renderHandle = this.handle;
        if (renderHandle != null) {
            renderHandle.dispose();
        }
        // Cleared even when already null, so a repeated detach does nothing.
        this.handle = null;
    }
}
