/*
 * Produces an OutlineShape from the fixed path it was built with, ignoring the size, layout
 * direction and density it is given.
 */
package unnamed;

public final class OutlineFactory implements ColorSpec {

    public final Path source;

    public OutlineFactory(Path path) {
        this.source = path;
    }

    @Override
    public final ComposeHelper createOutline(long size, IntrinsicSize layoutDirection, DensityScope density) {
        return new OutlineShape( this.source );
    }
}
