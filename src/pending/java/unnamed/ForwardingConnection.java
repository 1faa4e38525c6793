/*
 * Forwards close, bind, getState, setState, start, setMode, setListener and create unchanged to
 * the ToggleListener delegate given at construction. All of these except create are final, so
 * create is the only one of these forwards a subclass can override.
 */
package unnamed;

public abstract class ForwardingConnection implements ToggleListener {
    public final ToggleListener delegate;

    @Override
    public final void close() {
        this.delegate.close();
    }

    @Override
    public final void bind(ServiceConfig config) {
        this.delegate.bind(config);
    }

    @Override
    public final ServiceState getState() {
        return this.delegate.getState();
    }

    @Override
    public final void setState(ServiceState state) {
        this.delegate.setState(state);
    }

    @Override
    public final void start() {
        this.delegate.start();
    }

    @Override
    public final void setMode(int param) {
        this.delegate.setMode(param);
    }

    @Override
    public final void setListener(ServiceListener listener) {
        this.delegate.setListener(listener);
    }

    @Override
    public ServiceBinder create(boolean param) {
        return this.delegate.create(param);
    }

    public ForwardingConnection(ToggleListener delegate) {
        this.delegate = delegate;
    }
}
