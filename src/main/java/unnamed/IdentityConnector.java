package unnamed;

/** The connector of a space to itself: components stay as they are. */
public final class IdentityConnector extends ColorConnector {

    public IdentityConnector(ColorSpaceBase source, ColorSpaceBase destination, int renderIntent) {
        super(source, destination, renderIntent);
    }

    @Override
    public float[] transform(float[] components) {
        return components;
    }
}
