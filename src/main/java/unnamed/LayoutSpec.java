/*
 * Immutable holder of a width, a height, an extras map and a measure policy, exposed through the
 * hi2 accessors.
 */
package unnamed;

import java.util.Map;

public final class LayoutSpec implements hi2 {
    public final int width;
    public final int height;
    public final Map extras;
    public final Action1 measurePolicy;

    public LayoutSpec(int width, int height, Map extras, Action1 measurePolicy) {
        this.width = width;
        this.height = height;
        this.extras = extras;
        this.measurePolicy = measurePolicy;
    }

    /**
     * a() returns the height and b() returns the width, so code that reads them must not swap the
     * two.
     */
    @Override
    public int a() {
        return height;
    }

    @Override
    public int b() {
        return width;
    }

    @Override
    public Map c() {
        return extras;
    }

    /**
     * d() has no effect in this class.
     */
    @Override
    public void d() {
    }

    @Override
    public Action1 f() {
        return measurePolicy;
    }
}
