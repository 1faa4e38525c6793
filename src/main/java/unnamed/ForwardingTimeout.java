/*
 * Forwards every oq4 operation to a replaceable delegate and returns whatever the delegate
 * returns, including the oq4 instances from a, b, d and g.
 */
package unnamed;

import java.io.InterruptedIOException;
import java.util.concurrent.TimeUnit;

public final class ForwardingTimeout extends oq4 {
    /**
     * Public and non-final, so it can be swapped after construction, and later calls go to the new
     * target.
     */
    public oq4 delegate;

    @Override
    public final oq4 a() {
        return delegate.a();
    }

    @Override
    public final oq4 b() {
        return delegate.b();
    }

    @Override
    public final long c() {
        return delegate.c();
    }

    @Override
    public final oq4 d(long nanoTime) {
        return delegate.d(nanoTime);
    }

    @Override
    public final boolean e() {
        return delegate.e();
    }

    @Override
    public final void f() throws InterruptedIOException {
        delegate.f();
    }

    @Override
    public final oq4 g(long timeout, TimeUnit unit) {
        // getClass() acts as a null check: a null unit throws NullPointerException before the
        // delegate is reached.
        unit.getClass();
        return delegate.g(timeout, unit);
    }

    @Override
    public final long h() {
        return delegate.h();
    }

    public ForwardingTimeout(oq4 delegate) {
        super();
        // Same null check, so a null delegate fails at construction.
        delegate.getClass();
        this.delegate = delegate;
    }
}
