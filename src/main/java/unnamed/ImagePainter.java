package unnamed;

/** What draws a loaded image; in the plain views, the drawable resource shown. */
public final class ImagePainter {
    public final int drawable;

    public ImagePainter(int drawable) {
        this.drawable = drawable;
    }

    /** The image that it draws, for a painter made from a bitmap image (drawable 0). */
    public Object image;
    /** The image size: width in the high 32 bits, height in the low 32 bits. */
    public long size;
    /** Filters the image when it is scaled. */
    public boolean smooth;

    public ImagePainter(Object image, long size) {
        this.drawable = 0;
        this.image = image;
        this.size = size;
    }
}
