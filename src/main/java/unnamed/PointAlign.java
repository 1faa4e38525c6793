package unnamed;

/** An alignment on both axes (a box's content). */
public final class PointAlign extends AlignSpec {
    public PointAlign(String name) {
        super(name);
    }
}
