/*
 * Holds an immutable border stroke made of a float width and a brush. Two strokes are equal when
 * Dimensions.same accepts their widths and their brushes are equal.
 */
package unnamed;

public final class BorderStroke {
    public final float width;

    public final StrokeBrush brush;

    public BorderStroke(final float width, final StrokeBrush brush) {
        this.width = (float)width;
        this.brush = brush;
    }


    @Override
    public final boolean equals(final Object o) {
        // Leaving this labeled block falls through to the true return. Only the same instance, or
        // a stroke with a matching width and brush, gets there; every other case returns false.
        same: {
            if (this != o) {
                if (o instanceof BorderStroke) {
                    final BorderStroke other = (BorderStroke)o;
                    final float otherWidth = other.width;
                    // A null brush on this stroke throws NullPointerException here.
                    if (Dimensions.same((float)this.width, otherWidth) && this.brush.equals(other.brush)) {
                        break same;
                    }
                }
                return false;
            }
        }
        return true;
    }


    @Override
    public final int hashCode() {
        // Mixes the width hash, multiplied by 31, with the brush hash.
        return this.brush.hashCode() + Float.hashCode((float)this.width) * 31;
    }

    @Override
    public final String toString() {
        final String s = "BorderStroke(width=";
        final float width = this.width;
        final String c = Dimensions.format(width);
        final StrokeBrush brush = this.brush;
        return s + c + ", brush=" + brush + ")";
    }
}
