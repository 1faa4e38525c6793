/*
 * Passes its stored tag, timeout and callback, together with the composer it is invoked with, to
 * BuildersKt.textAction.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TimeoutTask implements Function2 {
    public final String tag;
    public final long timeoutMillis;
    public final Action callback;
    public final byte flags;

    /**
     * The mask argument is ignored, and flags is kept only as a byte, so values above 127 wrap to
     * negative.
     */
    public TimeoutTask(String tag, long timeoutMillis, Action callback, int mask, int flags) {
        this.tag = tag;
        this.timeoutMillis = timeoutMillis;
        this.callback = callback;
        this.flags = (byte) flags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // Only the first argument is used. The second invoke argument is ignored.
        UiComposer composer = (UiComposer) o;
        int i = ComposeHelper.changedFlags(1);
        BuildersKt.textAction(this.tag, this.timeoutMillis, (Action0) this.callback, composer, i, this.flags);
        return Unit.INSTANCE;
    }
}
