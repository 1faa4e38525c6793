package unnamed;

/** An image request: the data to show, the loader and the request's options. */
public final class ImageModel {
    public final Object data;
    public final ImageLoaderRef loader;
    public final RequestOptions options;

    public ImageModel(Object data, ImageLoaderRef loader, RequestOptions options) {
        this.data = data;
        this.loader = loader;
        this.options = options;
    }
}
