/*
 * Holds a host owner, a dirty flag that starts false, and its own listener list.
 */
package unnamed;

public final class StateHolder3 {
    public final HostOwner host;
    public boolean isDirty = false;
    public final ListenerList listeners = new ListenerList();

    public StateHolder3(HostOwner hostOwner) {
        this.host = hostOwner;
    }
}
