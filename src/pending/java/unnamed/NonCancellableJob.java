/*
 * A job whose answers never change: isCancelled and start return false, c() returns true, and i()
 * ignores its cause. L, W and v ignore their arguments and return the shared bs2.W. F, U and x
 * throw with an "always active" message.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class NonCancellableJob extends o0 implements fy1 {
    /**
     * Shared instance built by passing ey1.X to the o0 constructor; the public constructor still
     * allows other instances with other arguments.
     */
    public static final NonCancellableJob INSTANCE = new NonCancellableJob(ey1.X);

    @Override
    public final CancellationException F() {
        throw new IllegalStateException("This job is always active");
    }

    @Override
    public final bw0 L(jh1 handler) {
        return bs2.W;
    }

    @Override
    public final Object U(bl0 continuation) {
        throw new UnsupportedOperationException("This job is always active");
    }

    @Override
    public final bw0 W(boolean operation, boolean immediately, a0 handler) {
        return bs2.W;
    }

    @Override
    public final boolean c() {
        return true;
    }

    @Override
    public final void i(CancellationException cause) {
    }

    @Override
    public final boolean isCancelled() {
        return false;
    }

    @Override
    public final fs3 s() {
        return g31.a;
    }

    @Override
    public final boolean start() {
        return false;
    }

    @Override
    public final String toString() {
        return "NonCancellable";
    }

    @Override
    public final ta0 v(ty1 child) {
        return bs2.W;
    }

    @Override
    public final lt2 x() {
        throw new UnsupportedOperationException("This job is always active");
    }

    public NonCancellableJob(sm0 parent) {
        super(parent);
    }
}
