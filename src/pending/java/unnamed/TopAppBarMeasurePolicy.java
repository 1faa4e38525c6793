/*
 * Measure policy for a bar whose children are found by their w4.u tag strings: navigationIcon,
 * actionIcons and title. f measures both icon children first, then gives the title whatever width
 * hj0.h(constraints) leaves after them. It derives the height from titlePadding, the title
 * placeable and an offset state, and returns measureScope.y0 with a zr4 that receives every
 * measured piece. a and g return the larger of d0 applied to the padding and the largest child
 * value, while b and i sum the child values.
 */
package unnamed;

import java.util.List;

public final class TopAppBarMeasurePolicy implements gi2 {
    /**
     * Read on every f call; a NaN offset counts as 0.
     */
    public final da1 titleOffsetState;
    public final float titlePadding;

    public TopAppBarMeasurePolicy(da1 titleOffsetState, float titlePadding) {
        this.titleOffsetState = titleOffsetState;
        this.titlePadding = titlePadding;
    }

    /**
     * For example, child values 10, 40 and 25 with a d0 padding result of 56 give 56, while a
     * single child of 64 gives 64; an empty list gives the padding result alone.
     */
    @Override
    public final int a(vw1 scope, List list, int dimension) {
        Integer num;
        int paddingPx = scope.d0(titlePadding);
        if (list.isEmpty()) {
            num = null;
        } else {
            Integer largest = Integer.valueOf(((ci2) list.get(0)).g(dimension));
            int size = list.size() - 1;
            int index = 1;
            // The scan from index 1 runs only when there are at least two children.
            if (1 <= size) {
                while (true) {
                    Object obj = list.get(index);
                    Integer candidate = Integer.valueOf(((ci2) obj).g(dimension));
                    if (candidate.compareTo(largest) > 0) {
                        largest = candidate;
                    }
                    if (index == size) {
                        break;
                    }
                    index++;
                }
            }
            num = largest;
        }
        return Math.max(paddingPx, num != null ? num.intValue() : 0);
    }

    /**
     * Sums P over all children, giving 0 for an empty list; int addition wraps silently on
     * overflow.
     */
    @Override
    public final int b(vw1 scope, List list, int dimension) {
        int size = list.size();
        int total = 0;
        for (int index = 0; index < size; index++) {
            total += ((ci2) list.get(index)).P(dimension);
        }
        return total;
    }

    @Override
    public final hi2 f(ii2 measureScope, List list, long constraints) {
        int size = list.size();
        for (int index = 0; index < size; index++) {
            ci2 navigationIcon = (ci2) list.get(index);
            // Only the first child with each tag is used, and the title search runs nested inside
            // both icon searches.
            if (ex1.l(w4.u(navigationIcon), "navigationIcon")) {
                w33 navigationPlaceable = navigationIcon.f(hj0.a(constraints, 0, 0, 0, 0, 14));
                int size2 = list.size();
                for (int actionIndex = 0; actionIndex < size2; actionIndex++) {
                    ci2 actionIcons = (ci2) list.get(actionIndex);
                    if (ex1.l(w4.u(actionIcons), "actionIcons")) {
                        w33 actionPlaceable = actionIcons.f(hj0.a(constraints, 0, 0, 0, 0, 14));
                        // An unbounded value stays unbounded; otherwise both icons' W values are
                        // subtracted and the result is floored at 0, so 360 minus 48 minus 96
                        // gives 216, and 100 minus 48 minus 96 gives 0.
                        int titleMaxWidth = hj0.h(constraints) == Integer.MAX_VALUE ? hj0.h(constraints) : Math.max(hj0.h(constraints) - navigationPlaceable.W - actionPlaceable.W, 0);
                        int size3 = list.size();
                        for (int titleIndex = 0; titleIndex < size3; titleIndex++) {
                            ci2 title = (ci2) list.get(titleIndex);
                            if (ex1.l(w4.u(title), "title")) {
                                w33 titlePlaceable = title.f(hj0.a(constraints, 0, titleMaxWidth, 0, 0, 12));
                                hn1 baseline = t6.b;
                                // A baseline of Integer.MIN_VALUE is replaced with 0 before it is
                                // handed to zr4.
                                int titleBaseline = titlePlaceable.T(baseline) != Integer.MIN_VALUE ? titlePlaceable.T(baseline) : 0;
                                float offset = this.titleOffsetState.a();
                                int offsetPx = Float.isNaN(offset) ? 0 : yh2.T(offset);
                                int maxHeight = Math.max(measureScope.d0(this.titlePadding), titlePlaceable.X);
                                // When hj0.g(constraints) is unbounded the offset is ignored;
                                // otherwise it is added and the sum floored at 0, so maxHeight 64
                                // with offset -20 gives 44, and with offset -80 gives 0.
                                int layoutHeight = hj0.g(constraints) == Integer.MAX_VALUE ? maxHeight : Math.max(offsetPx + maxHeight, 0);
                                return measureScope.y0(hj0.h(constraints), layoutHeight, d31.W, new zr4(navigationPlaceable, layoutHeight, titlePlaceable, actionPlaceable, constraints, measureScope, this, titleBaseline, maxHeight));
                            }
                        }
                        // Reached when no child is tagged title: the message goes to y82.b, oj0.k
                        // is called, and null is returned.
                        y82.b("Collection contains no element matching the predicate.");
                        oj0.k();
                        return null;
                    }
                }
                // The same exit is taken when no child is tagged actionIcons.
                y82.b("Collection contains no element matching the predicate.");
                oj0.k();
                return null;
            }
        }
        // The same exit is taken when no child is tagged navigationIcon, which includes an empty
        // list.
        y82.b("Collection contains no element matching the predicate.");
        oj0.k();
        return null;
    }

    /**
     * Same scan as a, but over each child's R value.
     */
    @Override
    public final int g(vw1 scope, List list, int dimension) {
        Integer num;
        int paddingPx = scope.d0(titlePadding);
        if (list.isEmpty()) {
            num = null;
        } else {
            Integer largest = Integer.valueOf(((ci2) list.get(0)).R(dimension));
            int size = list.size() - 1;
            int index = 1;
            if (1 <= size) {
                while (true) {
                    Object obj = list.get(index);
                    Integer candidate = Integer.valueOf(((ci2) obj).R(dimension));
                    if (candidate.compareTo(largest) > 0) {
                        largest = candidate;
                    }
                    if (index == size) {
                        break;
                    }
                    index++;
                }
            }
            num = largest;
        }
        return Math.max(paddingPx, num != null ? num.intValue() : 0);
    }

    /**
     * Sums G over all children, giving 0 for an empty list.
     */
    @Override
    public final int i(vw1 scope, List list, int dimension) {
        int size = list.size();
        int total = 0;
        for (int index = 0; index < size; index++) {
            total += ((ci2) list.get(index)).G(dimension);
        }
        return total;
    }
}
