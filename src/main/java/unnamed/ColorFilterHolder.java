package unnamed;

import android.graphics.ColorFilter;

/** A platform colour filter and, for a colour matrix, its values. */
public final class ColorFilterHolder {
    public final ColorFilter filter;
    public float[] values;

    public ColorFilterHolder(ColorFilter filter) {
        this.filter = filter;
    }
}
