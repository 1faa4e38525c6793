package unnamed;

/** Where an image comes from: a URL, a file, or a drawable resource id. */
public final class ImageSource {
    public final Object data;

    public ImageSource(Object data) {
        this.data = data;
    }
}
