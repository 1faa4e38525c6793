package unnamed;

/** Converts colors from one space to another through linear sRGB. */
public class ColorConnector {
    public final ColorSpaceBase source;
    public final ColorSpaceBase destination;
    public final int renderIntent;

    public ColorConnector(ColorSpaceBase source, ColorSpaceBase destination, int renderIntent) {
        this.source = source;
        this.destination = destination;
        this.renderIntent = renderIntent;
    }

    /** Converts the three components in place. */
    public float[] transform(float[] components) {
        source.toLinearSrgb(components);
        destination.fromLinearSrgb(components);
        return components;
    }
}
