package unnamed;

/** An alignment on the horizontal axis (a column's children). */
public final class HorizontalAlign extends AlignSpec {
    public HorizontalAlign(String name) {
        super(name);
    }
}
