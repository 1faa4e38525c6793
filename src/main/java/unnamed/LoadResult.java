package unnamed;

/** The outcome of loading an image source: its state and the drawable to show. */
public final class LoadResult {
    public final ImageState state;
    public final int drawable;

    public LoadResult(ImageState state, int drawable) {
        this.state = state;
        this.drawable = drawable;
    }
}
