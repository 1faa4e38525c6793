package unnamed;

/** An alignment across a row. */
public final class VerticalAlign extends AlignSpec {
    public VerticalAlign(String name) {
        super(name);
    }
}
