package unnamed;

/** An image ready to draw: its painter. Closed when it leaves the screen. */
public final class LoadedImage {
    public final ImagePainter painter;
    public boolean closed;

    public LoadedImage(ImagePainter painter) {
        this.painter = painter;
    }
}
