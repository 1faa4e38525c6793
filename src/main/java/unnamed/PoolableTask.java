package unnamed;

import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

public class PoolableTask extends PoolableBase {
    // Pool management
    public static PoolableTask head;
    public static final CacheIndex pool;
    public static final ReentrantLock poolLock = new ReentrantLock();
    public static final Condition poolCondition = poolLock.newCondition();

    /**
     * 60000 fits in a char, whose maximum is 65535. timeoutNanos is 60000 * 1,000,000 =
     * 60,000,000,000 ns, which is 60 seconds.
     */
    public static final char timeoutMillis = 60000;
    public static final long timeoutNanos = timeoutMillis * 1_000_000L;

    static {
        CacheIndex queue = new CacheIndex();
        // The pool array starts with 8 slots.
        queue.entries = new PoolableTask[8];
        pool = queue;
    }

    // Instance fields
    public int index = -1;
    /**
     * 0 when not entered and 1 after enqueue. tryRecycle resets every state to 0.
     */
    public byte state;
    public long deadline;

    /**
     * Schedules this task unless it has neither a delay nor the active flag;
     * entering again before leaving fails.
     */
    public final void enqueue() {
        boolean isEverReady = this.active;
        long registration = this.delay;

        // With no delay and no active flag, nothing is scheduled and the state stays 0.
        if ((registration == 0) && (!isEverReady)) {
            return;
        }

        ReentrantLock lock = PoolableTask.poolLock;
        lock.lock();
        try {
            boolean validBalance = this.state == 0;
            if (!validBalance) {
                throw new IllegalStateException("Unbalanced enter/exit");
            }

            this.state = 1;

            TimeoutScheduler.schedule(this);
        } finally {
            lock.unlock();
        }
    }

    /**
     * Leaves the entered state, removing the task from the pool if it is still scheduled.
     * @return true if the task was in state 2 when it left, false otherwise.
     */
    public final boolean tryRecycle() {
        ReentrantLock lock = PoolableTask.poolLock;

        lock.lock();
        try {
            byte previousState = this.state;
            this.state = 0;

            // Still scheduled, so the task goes back to the pool and false is returned.
            boolean disposed = previousState == 1;
            if (disposed) {
                pool.recycle(this);
                return false;
            }

            boolean stopped = previousState == 2;
            return stopped;
        } finally {
            lock.unlock();
        }
    }


    public void onRecycle() {
    }
}
