/*
 * Presents a state's current layout info through the q32 interface: an item count, a capped index,
 * whether anything is laid out, how many items fit along the main axis, and a count from h clamped
 * at zero.
 */
package unnamed;

public final class ScrollPositionAdapter implements q32 {
    public final p52 pagerState;

    public ScrollPositionAdapter(p52 state) {
        this.pagerState = state;
    }

    @Override
    public final int a() {
        return this.pagerState.j().o;
    }

    @Override
    public final int b() {
        // Takes the `a` field of the element pc0.t0 picks from the laid-out list, capped at
        // count−1. Callers should check c() first, since the list may be empty.
        return Math.min(a() - 1, ((j52) pc0.t0(this.pagerState.j().l)).a);
    }

    @Override
    public final boolean c() {
        return !this.pagerState.j().l.isEmpty();
    }

    @Override
    public final int d() {
        p52 intSize = this.pagerState;
        if (intSize.j().l.isEmpty()) {
            return 0;
        }
        i52 passiveGestureContext = intSize.j();
        long i = passiveGestureContext.i();
        // Viewport extent along the main axis, unpacked from the packed size
        int i2 = (int) (passiveGestureContext.p == rw2.Vertical ? 4294967295L & i : i >> 32);
        int itemSize = w81.U(intSize.j());
        if (itemSize != 0) {
            // Viewport length divided by the per-item size from w81.U, kept at least 1. For
            // example, 1000 over 300 gives 3, 200 over 300 gives 1, and a size of 0 gives 1
            // without dividing.
            int i3 = i2 / itemSize;
            if (i3 >= 1) {
                return i3;
            }
            return 1;
        }
        return 1;
    }

    @Override
    public final int e() {
        // Negative values from h() come out as 0.
        return Math.max(0, this.pagerState.h());
    }
}
