package unnamed;

import kotlin.jvm.functions.Function1;

/** The channel whose undelivered elements ScreenContent kind 5 hands on: its onUndeliveredElement. */
public final class DataSource {
    public final Function1 onDropped;

    public DataSource(Function1 onDropped) {
        this.onDropped = onDropped;
    }

    /** A paging source's load (CoroutineTaskRunner kind 3): no body in the build. */
    public Object load(Object continuation) {
        throw new IllegalStateException("no body for DataSource.load in the build");
    }
}
