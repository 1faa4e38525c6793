/*
 * Makes release() call the listener callback, which has to be assigned before release runs.
 */
package unnamed;

public final class ReleasableHandler extends BaseHandler {
    public Callback2 listener;

    public ReleasableHandler(HandlerHost context) {
        super(context);
    }

    @Override
    public final void release() {
        this.listener.invoke();
    }
}
