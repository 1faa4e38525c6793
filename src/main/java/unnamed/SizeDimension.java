package unnamed;

/** One side of an image's requested size: Fixed pixels, or undefined. */
public class SizeDimension {
    public static final SizeDimension UNDEFINED = new SizeDimension();
}
