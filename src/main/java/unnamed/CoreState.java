package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/** Whether the core's version was asked for (CoreTaskLambda's report body reads it). Written from its caller. */
public final class CoreState {
    public static final AtomicBoolean checked = new AtomicBoolean(false);

    private CoreState() {
    }
}
