/*
 * Schedules delayed work. The continuation variant must be implemented, while scheduleDelayed
 * falls back to DefaultScheduler.INSTANCE.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.DisposableHandle;

public interface TaskScheduler {
    default DisposableHandle scheduleDelayed(long delayMillis, Runnable runnable, Ticker ticker) {
        return DefaultScheduler.INSTANCE.scheduleDelayed(delayMillis, runnable, ticker);
    }

    void schedule(long delayMillis, Continuation continuation);
}
