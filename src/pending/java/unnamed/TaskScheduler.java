/*
 * Schedules delayed work. The continuation variant must be implemented, while scheduleDelayed
 * falls back to DefaultScheduler.INSTANCE.
 */
package unnamed;

public interface TaskScheduler {
    default DisposableHandle scheduleDelayed(long delayMillis, Runnable runnable, Ticker ticker) {
        return DefaultScheduler.INSTANCE.scheduleDelayed(delayMillis, runnable, ticker);
    }

    void schedule(long delayMillis, Continuation continuation);
}
