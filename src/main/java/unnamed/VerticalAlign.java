package unnamed;

/** An alignment on the vertical axis (a row's children). */
public final class VerticalAlign extends AlignSpec {
    public VerticalAlign(String name) {
        super(name);
    }
}
