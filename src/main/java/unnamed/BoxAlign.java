package unnamed;

/** An alignment in both axes of a box. */
public final class BoxAlign extends AlignSpec {
    public BoxAlign(String name) {
        super(name);
    }
}
