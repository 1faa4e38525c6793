/*
 * Wraps a request-control delegate that is built lazily from a provider and made available through
 * getDelegate. Each request method forwards straight to the delegate once it is set. Until then,
 * it launches a block on the scope that captures this object and the call's arguments, and returns
 * the launched result. A shared closed flag blocks delegate creation after close, and close
 * launches its cleanup on the scope at most once.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicBoolean;

public final class DeferredCameraRequestControl implements hy4 {
    public final hz4 scope;
    public final AtomicBoolean closed;
    public final z83 delegateProvider;
    /**
     * Volatile so that a delegate stored by one thread is visible to the fast-path reads in every
     * forwarding method.
     */
    public volatile oy4 delegate;

    public DeferredCameraRequestControl(z83 delegateProvider, hz4 scope) {
        // getClass() serves as a null check, throwing NullPointerException if either argument is
        // null.
        delegateProvider.getClass();
        scope.getClass();
        this.delegateProvider = delegateProvider;
        this.scope = scope;
        this.closed = new AtomicBoolean(false);
    }

    /**
     * Throws CancellationException once closed; otherwise returns the cached delegate or builds
     * one from the provider.
     */
    public final oy4 getDelegate() {
        if (this.closed.get()) {
            throw new CancellationException("UseCaseCameraRequestControl is closed");
        }
        oy4 current = this.delegate;
        if (current != null) {
            return current;
        }
        oy4 created = (oy4) this.delegateProvider.get();
        // close() may have run while the provider was creating the delegate
        if (this.closed.get()) {
            created.close();
            throw new CancellationException("UseCaseCameraRequestControl closed during initialization");
        }
        // Stored only after the second closed check passes, so a delegate that was created during
        // close is closed instead of cached.
        this.delegate = created;
        return created;
    }

    @Override
    public final Object f(m74 continuation) {
        oy4 current = this.delegate;
        if (current != null) {
            return current.f(continuation);
        }
        // With no delegate yet, runs a wr0 block of variant 0 through yh2.Z on a context derived
        // from scope.d and hands it the caller's continuation.
        return yh2.Z(yh2.w(this.scope.d), new wr0(this, null, (byte) 0), continuation);
    }

    @Override
    public final or0 b(LinkedHashSet linkedHashSet, boolean z) {
        oy4 current = this.delegate;
        // The remaining request methods follow the same pattern. They forward when the delegate
        // exists and otherwise launch a block on scope.e that holds their arguments.
        return current != null ? current.b(linkedHashSet, z) : yh2.q(this.scope.e, null, new bo0(this, null, z, linkedHashSet), 3);
    }

    @Override
    public final or0 a(List list) {
        oy4 current = this.delegate;
        return current != null ? current.a(list) : yh2.q(this.scope.e, null, new z(this, null, list), 3);
    }

    @Override
    public final or0 i(int i) {
        oy4 current = this.delegate;
        return current != null ? current.i(i) : yh2.q(this.scope.e, null, new xr0(this, null, i), 3);
    }

    @Override
    public final or0 h(u10 u10Var, Map map) {
        oy4 current = this.delegate;
        return current != null ? current.h(u10Var, map) : yh2.q(this.scope.e, null, new b0(this, null, u10Var, map, (byte) 20), 3);
    }

    @Override
    public final or0 d(Map map, wh0 wh0Var) {
        wh0Var.getClass();
        oy4 current = this.delegate;
        return current != null ? current.d(map, wh0Var) : yh2.q(this.scope.e, null, new b0(this, null, map, wh0Var, (byte) 19), 3);
    }

    @Override
    public final or0 c(Map map, gy4 gy4Var, wh0 wh0Var) {
        gy4Var.getClass();
        wh0Var.getClass();
        oy4 current = this.delegate;
        return current != null ? current.c(map, gy4Var, wh0Var) : yh2.q(this.scope.e, null, new lc(this, null, map, gy4Var, wh0Var), 3);
    }

    @Override
    public final or0 g() {
        oy4 current = this.delegate;
        return current != null ? current.g() : yh2.q(this.scope.e, null, new wr0(this, null, (byte) 1), 3);
    }

    @Override
    public final or0 e() {
        oy4 current = this.delegate;
        return current != null ? current.e() : yh2.q(this.scope.e, null, new wr0(this, null, (byte) 2), 3);
    }

    @Override
    public final void close() {
        // getAndSet lets exactly one caller get past this point, even when several call close
        // concurrently.
        if (this.closed.getAndSet(true)) {
            return;
        }
        // Cleanup is launched on scope.e rather than run inline, so close returns without waiting
        // for it.
        yh2.I(this.scope.e, null, null, new zs(null, this, (byte) 6), 3);
    }
}
