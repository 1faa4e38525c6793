package unnamed;

/** An alignment across a column. */
public final class HorizontalAlign extends AlignSpec {
    public HorizontalAlign(String name) {
        super(name);
    }
}
