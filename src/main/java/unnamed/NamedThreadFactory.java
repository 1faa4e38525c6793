/*
 * Wraps another ThreadFactory: the delegate creates each thread, which is then renamed to the
 * prefix plus a number from a shared ThreadCounter.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    public final ThreadFactory delegate;
    public final String prefix;
    public final ThreadCounter counter;

    public NamedThreadFactory(ThreadFactory threadFactory, String prefix, ThreadCounter threadCounter) {
        this.delegate = threadFactory;
        this.prefix = prefix;
        this.counter = threadCounter;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        Thread thread = this.delegate.newThread(runnable);
        thread.getClass();
        // The counter is atomically incremented before use, so the first thread gets 1; factories
        // sharing one counter see interleaved numbers.
        thread.setName(new StringBuilder(this.prefix).append(StringUtils.padStart(2, String.valueOf(ThreadCounter.COUNT_UPDATER.incrementAndGet(this.counter)))).toString());
        return thread;
    }
}
