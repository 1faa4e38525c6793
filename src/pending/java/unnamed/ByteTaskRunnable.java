/*
 * Runnable that dispatches on a type byte: type 0 calls finish(false) on the target runner, and
 * every other value calls cancel().
 */
package unnamed;

public final class ByteTaskRunnable implements Runnable {
    public final byte taskType;
    public final TaskRunner target;

    public ByteTaskRunnable(TaskRunner target, byte type) {
        this.taskType = type;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (taskType) {
            case 0:
                target.finish(false);
                break;
            default:
                target.cancel();
                break;
        }
    }
}
