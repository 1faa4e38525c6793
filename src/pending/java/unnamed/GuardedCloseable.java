/*
 * Wraps an image frame in one of two modes chosen by the constructor. One mode closes the frame at
 * most once, guarded by an atomic flag. The other keeps only a weak reference to a result
 * coordinator and registers a close listener on itself.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;

public final class GuardedCloseable extends ForwardingFrame {
    public final byte kind;
    public final Object payload;

    public GuardedCloseable(ImageFrame frame) {
        super(frame);
        kind = 1;
        payload = new AtomicBoolean(false);
    }

    public GuardedCloseable(ImageFrame frame, ResultCoordinator coordinator) {
        super(frame);
        kind = 0;
        payload = new WeakReference(coordinator);
        addCloseListener(new FrameCloseListener(this, (byte) 0));
    }

    @Override
    public void close() {
        switch (kind) {
            case 1:
                // Only the first call closes the wrapped frame.
                if (!((AtomicBoolean) payload).getAndSet(true)) {
                    super.close();
                }
                return;
            default:
                super.close();
        }
    }
}
