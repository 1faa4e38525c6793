/*
 * Sets a Painter's scale from a ValueSource reading v, and the kind byte chooses between shrinking
 * and growing. Kind 0 sets scale 1/(v/scale+1) with origin (x, 0); other kinds set v/scale+1 with
 * origin (x, 0.5). When inverted is true, x is 0; otherwise x is 1.
 */
package unnamed;

public final class FadeEffect implements Function1 {
    public final byte kind;
    public final boolean inverted;
    public final float scale;
    public final ValueSource source;

    public FadeEffect(ValueSource valueSource, float f, boolean z, byte b) {
        this.kind = b;
        this.source = valueSource;
        this.scale = f;
        this.inverted = z;
    }

    @Override
    public final Object invoke(Object painter) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        ValueSource valueSource = this.source;
        boolean z = this.inverted;
        float f2 = this.scale;
        switch (b) {
            case 0:
                Painter painter2 = (Painter) painter;
                float current = valueSource.floatValue();
                // A non-positive reading gives scale 1. For example, v 2 with scale 2 gives
                // 1/(1+1) = 0.5.
                float shrink = current > 0.0f ? 1.0f / ((current / f2) + 1.0f) : 1.0f;
                float originX = z ? 0.0f : 1.0f;
                painter2.setScale(shrink);
                painter2.setOrigin(Offset.pack(originX, 0.0f));
                return unit;
            default:
                Painter painter3 = (Painter) painter;
                float currentValue = valueSource.floatValue();
                // For example, v 2 with scale 2 gives 2. A non-positive reading leaves the scale
                // at 1.
                float grow = currentValue > 0.0f ? ((currentValue / f2) + 1.0f) : 1.0f;
                float originX2 = z ? 0.0f : 1.0f;
                painter3.setScale(grow);
                painter3.setOrigin(Offset.pack(originX2, 0.5f));
                return unit;
        }
    }
}
