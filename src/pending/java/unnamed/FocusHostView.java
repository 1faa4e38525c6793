/*
 * Node that delegates to a FocusWatcher, which reports changes through onFocusStateChange, and
 * keeps one FocusLease held while focused. On each reads change it runs b91.J with a Closeable2
 * built over a ValueBox, then takes the lease from that box.
 */
package unnamed;

public final class FocusHostView extends ChildNodeContainer implements ReadObserver, LocalConsumer {
    public final FocusWatcher focusNode;
    public FocusLease focusHandle;

    public FocusHostView() {
        FocusWatcher watcher = new FocusWatcher(0, new MethodRef(2, this, FocusHostView.class, "onFocusStateChange", "onFocusStateChange(Landroidx/compose/ui/focus/FocusState;Landroidx/compose/ui/focus/FocusState;)V", 0, (byte) 0), 9);
        delegate(watcher);
        this.focusNode = watcher;
    }

    @Override
    public final void onReadsChanged() {
        ValueBox ref = new ValueBox();
        b91.J(this, new Closeable2(ref, this, (byte) 25));
        FocusLease lease = (FocusLease) ref.value;
        // Only when focused is the old lease released and the new one acquired; without focus the
        // stored handle stays as it was.
        if (this.focusNode.focusState().hasFocus()) {
            FocusLease previous = this.focusHandle;
            if (previous != null) {
                previous.release();
            }
            if (lease != null) {
                lease.acquire();
            } else {
                lease = null;
            }
            this.focusHandle = lease;
        }
    }
}
