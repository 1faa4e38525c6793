package unnamed;

/** A chromatic adaptation transform (column-major 3x3); DEFAULT is Bradford's. */
public final class AdaptationMatrix {
    public static final AdaptationMatrix DEFAULT = new AdaptationMatrix(
            new float[]{0.8951F, -0.7502F, 0.0389F, 0.2664F, 1.7135F, -0.0685F, -0.1614F, 0.0367F, 1.0296F});

    public final Object matrix;

    public AdaptationMatrix(float[] matrix) {
        this.matrix = matrix;
    }
}
