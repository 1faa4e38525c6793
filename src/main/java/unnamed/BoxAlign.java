package unnamed;

/** An alignment in both axes of a box. Other names its callers use: PointAlign. */
public final class BoxAlign extends AlignSpec {
    public BoxAlign(String name) {
        super(name);
    }
}
