package unnamed;

/**
 * The image loader of the composition. Loading is the renderer's: the plain stand-in loads
 * nothing over the network and shows a model's drawable, or the placeholder.
 */
public final class ImageLoaderRef {
    public final int placeholder;

    public ImageLoaderRef(int placeholder) {
        this.placeholder = placeholder;
    }

    /** The drawable for a model's data: a resource id as it is, anything else the placeholder. */
    public int drawableFor(Object data) {
        return data instanceof Integer ? (Integer) data : placeholder;
    }
}
