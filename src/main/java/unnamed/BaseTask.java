package unnamed;

import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

/**
 * Plain type that DelayedTask2 names and no file here holds: the future it extends (a task built
 * from a target and a kind byte; raw Future, as DelayedTask2 is a raw ScheduledFuture). It is a
 * library body: the Future members, which DelayedTask2 takes from it, need bodies that are in no
 * file, so they throw.
 */
public abstract class BaseTask implements Future {
    public final Object target;
    public final byte kind;

    public BaseTask(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    private static IllegalStateException noBody(String what) {
        return new IllegalStateException("no body for " + what + " in the build");
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        throw noBody("BaseTask.cancel");
    }

    @Override
    public boolean isCancelled() {
        throw noBody("BaseTask.isCancelled");
    }

    @Override
    public boolean isDone() {
        throw noBody("BaseTask.isDone");
    }

    @Override
    public Object get() {
        throw noBody("BaseTask.get");
    }

    @Override
    public Object get(long timeout, TimeUnit unit) {
        throw noBody("BaseTask.get");
    }
}
