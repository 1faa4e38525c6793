/*
 * Publishes one shared instance describing left, top, right and bottom outsets, all fixed at 0.0f.
 * Before INSTANCE is set, the static initializer tests each value with ww0.a against zero and
 * raises an illegal-argument error if any result is negative. equals, hashCode and toString each
 * work on the same four zero values, so equality between instances rests only on the type check
 * and the ww0.b results.
 */
package unnamed;

public final class LayerOutsets {
    public static final LayerOutsets INSTANCE;

    static {
        LayerOutsets layerOutsets = new LayerOutsets();
        if (ww0.a(0.0f, 0.0f) < 0 || ww0.a(0.0f, 0.0f) < 0 || ww0.a(0.0f, 0.0f) < 0 || ww0.a(0.0f, 0.0f) < 0) {
            Errors.illegalArgument("Layer outsets must be non-negative");
        }
        INSTANCE = layerOutsets;
    }

    public final boolean equals(Object obj) {
        return this == obj
                || obj instanceof LayerOutsets && ww0.b(0.0f, 0.0f) && ww0.b(0.0f, 0.0f) && ww0.b(0.0f, 0.0f) && ww0.b(0.0f, 0.0f);
    }

    public final int hashCode() {
        // The four float hashes are chained with a multiplier of 31, in left-to-right field order.
        return Float.hashCode(0.0f) + DataClassHelpers.hashFloat(0.0f, DataClassHelpers.hashFloat(0.0f, Float.hashCode(0.0f) * 31, 31), 31);
    }

    public final String toString() {
        String url = ww0.c(0.0f);
        String url2 = ww0.c(0.0f);
        String url3 = ww0.c(0.0f);
        String url4 = ww0.c(0.0f);
        StringBuilder start = Formatter.beginBuilder("LayerOutsets(left=", url, ", top=", url2, ", right=");
        start.append(url3);
        start.append(", bottom=");
        start.append(url4);
        start.append(')');
        return start.toString();
    }
}
