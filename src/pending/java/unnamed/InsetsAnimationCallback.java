/*
 * Tracks inset updates around an inset animation and pushes them into a shared WeakCache. g stores
 * each incoming insets as deferred. When no animation is pending they are applied at once;
 * otherwise they wait for a, or for run, which g posts only on SDK 30. While the holder's t flag
 * is set, g and c return f65.b instead of the incoming insets.
 */
package unnamed;

import android.os.Build;
import android.view.View;

import java.util.List;

public final class InsetsAnimationCallback extends d55 implements Runnable, bu2, View.OnAttachStateChangeListener {
    public f65 deferredInsets;
    public final WeakCache insetsHolder;
    public boolean isAnimating;
    public boolean hasDeferredInsets;

    public InsetsAnimationCallback(WeakCache weakCache) {
        // Passes 1 to the superclass when the holder's t is false and 0 when it is true.
        super(1 ^ (weakCache.t ? 1 : 0));
        this.insetsHolder = weakCache;
    }

    @Override
    public final void a(l55 animation) {
        this.isAnimating = false;
        this.hasDeferredInsets = false;
        f65 windowInsetsCompat = this.deferredInsets;
        // Applies the deferred insets only if animation.a.b() is positive and a deferred value
        // exists. In both cases the deferred value is cleared afterwards.
        if (animation.a.b() > 0 && windowInsetsCompat != null) {
            c65 insetsCompat = windowInsetsCompat.a;
            this.insetsHolder.s.f(AppUiUtils.copyBoundsParams(insetsCompat.i(8)));
            this.insetsHolder.r.f(AppUiUtils.copyBoundsParams(insetsCompat.i(8)));
            WeakCache.b(this.insetsHolder, windowInsetsCompat);
        }
        this.deferredInsets = null;
    }

    @Override
    public final void b(l55 animation) {
        // From here until a or run, g only stores insets and updates r, without applying them.
        this.isAnimating = true;
        this.hasDeferredInsets = true;
    }

    @Override
    public final f65 c(f65 insets, List list) {
        // Every progress update is pushed to the holder, whatever the value of t.
        WeakCache.b(this.insetsHolder, insets);
        if (this.insetsHolder.t) {
            return f65.b;
        }
        return insets;
    }

    @Override
    public final y64 d(l55 animation, y64 bounds) {
        // Clears only isAnimating. hasDeferredInsets stays set, so g still defers until a runs.
        this.isAnimating = false;
        return bounds;
    }

    @Override
    public final f65 g(View view, f65 insetsCompat) {
        this.deferredInsets = insetsCompat;
        // r receives the type-8 bounds on every call, while s receives them only when the insets
        // are applied.
        this.insetsHolder.r.f(AppUiUtils.copyBoundsParams(insetsCompat.a.i(8)));
        if (this.isAnimating) {
            // Only on API 30 is this runnable posted to flush the deferred insets. On other levels
            // they wait for a.
            if (Build.VERSION.SDK_INT == 30) {
                view.post(this);
            }
        } else if (!this.hasDeferredInsets) {
            this.insetsHolder.s.f(AppUiUtils.copyBoundsParams(insetsCompat.a.i(8)));
            WeakCache.b(this.insetsHolder, insetsCompat);
        }
        if (this.insetsHolder.t) {
            return f65.b;
        }
        return insetsCompat;
    }

    public final void onViewAttachedToWindow(View view) {
        // Asks for insets again on attach so that g runs for the newly attached view.
        view.requestApplyInsets();
    }

    public final void onViewDetachedFromWindow(View view) {
    }

    @Override
    public final void run() {
        // Does nothing if a already handled the deferred value. It clears both flags first, so a
        // later a finds nothing left to apply.
        if (isAnimating) {
            isAnimating = false;
            hasDeferredInsets = false;
            f65 windowInsetsCompat = deferredInsets;
            if (windowInsetsCompat != null) {
                WeakCache holder = insetsHolder;
                c65 insetsCompat = windowInsetsCompat.a;
                holder.s.f(AppUiUtils.copyBoundsParams(insetsCompat.i(8)));
                WeakCache.b(holder, windowInsetsCompat);
                deferredInsets = null;
            }
        }
    }
}
