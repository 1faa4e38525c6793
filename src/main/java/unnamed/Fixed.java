package unnamed;

/** A side of a fixed number of pixels. */
public final class Fixed extends SizeDimension {
    public final int px;

    public Fixed(int px) {
        this.px = px;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Fixed && ((Fixed) other).px == px;
    }

    @Override
    public int hashCode() {
        return px;
    }
}
