/*
 * Timed task whose time goes to the base class. When run, it passes the wrapped task to the
 * dispatcher's F method. Its string form appends the dispatcher to the base description.
 */
package unnamed;

public final class DelayedDispatchTask extends e51 {
    public final g51 task;
    public final a80 dispatcher;
    public DelayedDispatchTask(g51 task, long time, a80 callback) {
        super(time);
        this.task = task;
        this.dispatcher = callback;
    }

    @Override
    public final void run() {
        this.dispatcher.F(this.task);
    }

    @Override
    public final String toString() {
        return super.toString() + this.dispatcher;
    }
}
