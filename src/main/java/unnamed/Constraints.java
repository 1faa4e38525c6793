package unnamed;

/** A requested image size; ORIGINAL keeps the source's own size. */
public final class Constraints {
    public static final Constraints ORIGINAL = new Constraints(SizeDimension.UNDEFINED, SizeDimension.UNDEFINED);
    public final SizeDimension width;
    public final SizeDimension height;

    public Constraints(SizeDimension width, SizeDimension height) {
        this.width = width;
        this.height = height;
    }
}
