/*
 * BaseTask subclass that also serves as a ScheduledFuture and reports zero delay in every time
 * unit.
 */
package unnamed;

import java.util.concurrent.Delayed;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class DelayedTask2 extends BaseTask implements ScheduledFuture {

    @Override
    public final int compareTo(Object obj) {
        // compareTo returns -1 for every argument, after a cast that throws ClassCastException
        // when the argument is not a Delayed.
        Delayed delayed = (Delayed) obj;
        return -1;
    }

    @Override
    public final long getDelay(TimeUnit timeUnit) {
        return 0L;
    }

    public DelayedTask2(Object obj, byte b) {
        super(obj, b);
    }
}
