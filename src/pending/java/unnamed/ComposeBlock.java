/*
 * Deferred call that, when invoked with a composer, renders AppUiUtils.showDeleteConfirmations
 * with the twelve values captured at construction. The constructor only stores its arguments, and
 * i passes them on unchanged and returns bx4.a.
 */
package unnamed;

public final class ComposeBlock implements xh1 {
    public final boolean enabled;
    public final Callback2 first;
    public final Callback2 second;
    public final boolean third;
    public final Callback2 fourth;
    public final Callback2 fifth;
    public final boolean sixth;
    public final Callback2 seventh;
    public final Callback2 eighth;
    public final UiState ninth;
    public final Callback2 tenth;
    public final jh1 eleventh;

    /**
     * The trailing int parameter is accepted but not stored.
     */
    public ComposeBlock(boolean enabled, Callback2 first, Callback2 second, boolean third, Callback2 fourth, Callback2 fifth, boolean sixth, Callback2 seventh, Callback2 eighth, UiState ninth, Callback2 tenth, jh1 eleventh, int i) {
        this.enabled = enabled;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.eighth = eighth;
        this.ninth = ninth;
        this.tenth = tenth;
        this.eleventh = eleventh;
    }

    @Override // unnamed.xh1
    public final Object i(Object obj, Object changed) {
        zi1 composer = (zi1) obj;
        ((Integer) changed).getClass();
        // The flag word is a fixed adjusted constant rather than a value taken from changed.
        // changed is only unboxed for its null check.
        int flags = PermissionUtils.adjustFlags(12607537);
        AppUiUtils.showDeleteConfirmations(this.enabled, this.first, this.second, this.third, this.fourth, this.fifth, this.sixth, this.seventh, this.eighth, this.ninth, this.tenth, this.eleventh, composer, flags);
        return bx4.a;
    }
}
