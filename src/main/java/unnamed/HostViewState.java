package unnamed;

import android.view.View;

import kotlin.jvm.functions.Function0;

/**
 * The state of a panel hosted over the host view: the view, its parent host (or null) and the
 * factory of its content state. Disposed when it leaves the composition (HostViewEffect).
 */
public final class HostViewState {
    public final View view;
    public final HostViewState parent;
    public final Function0 factory;
    public boolean disposed;

    public HostViewState(View view, HostViewState parent, Function0 factory) {
        this.view = view;
        this.parent = parent;
        this.factory = factory;
    }
}
