package unnamed;

import java.util.List;

/** A brush: a gradient of colours from top to bottom. */
public final class CommonValue {
    public final List colors;

    private CommonValue(List colors) {
        this.colors = colors;
    }

    public static CommonValue gradientOf(List colors) {
        return new CommonValue(colors);
    }
}
