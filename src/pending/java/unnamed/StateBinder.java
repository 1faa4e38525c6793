/*
 * Holds the arguments for ActionContent.renderAction and makes that call with the composer passed
 * to i.
 */
package unnamed;

public final class StateBinder implements xh1 {
    public final ActionHandler owner;
    public final Callback2 callback;
    public final ContentState provider;
    public final boolean enabled;
    public final BinderConfig config;
    public final BinderStore store;

    public StateBinder(ActionHandler owner, Callback2 callback, ContentState provider, boolean enabled, BinderConfig config, BinderStore store, int flags) {
        this.owner = owner;
        this.callback = callback;
        this.provider = provider;
        this.enabled = enabled;
        this.config = config;
        this.store = store;
    }

    @Override // unnamed.xh1
    public final Object i(Object obj, Object obj2) {
        zi1 composer = (zi1) obj;
        ((Integer) obj2).getClass();
        // The change mask is always PermissionUtils.updateFlags(7); a non-Integer second argument
        // has already thrown ClassCastException.
        int changed = PermissionUtils.updateFlags(7);
        ActionContent.renderAction(this.owner, this.callback, this.provider, this.enabled, this.config, this.store, composer, changed);
        return bx4.a;
    }
}
