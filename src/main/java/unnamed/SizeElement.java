package unnamed;

/** Gives an element a fixed size; the plain stand-in measures nothing and keeps it as given. */
public final class SizeElement {
    public final SizeSpec spec;

    public SizeElement(SizeSpec spec) {
        this.spec = spec;
    }
}
