/*
 * Runnable whose mode is fixed by the constructor used. Mode 0 sets the executing thread's
 * priority and then runs a wrapped Runnable. Mode 1 only hands the priority to a PriorityCallback.
 */
package unnamed;

public final class PriorityRunnable implements Runnable {
    public final byte mode;
    public final int priority;
    public final Object target;

    public PriorityRunnable(int priority, Runnable target) {
        this.mode = 0;
        this.priority = priority;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                Runnable runnable = (Runnable) this.target;
                // This changes the priority of whichever thread calls run, before the target runs,
                // and the change stays on that thread afterwards.
                android.os.Process.setThreadPriority(this.priority);
                runnable.run();
                return;
            default:
                PriorityCallback callback = (PriorityCallback) this.target;
                callback.setPriority(this.priority);
                return;
        }
    }

    public PriorityRunnable(PriorityCallback target, int priority) {
        this.mode = 1;
        this.target = target;
        this.priority = priority;
    }
}
