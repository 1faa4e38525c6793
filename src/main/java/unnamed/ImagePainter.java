package unnamed;

/** What draws a loaded image; in the plain views, the drawable resource shown. */
public final class ImagePainter {
    public final int drawable;

    public ImagePainter(int drawable) {
        this.drawable = drawable;
    }
}
