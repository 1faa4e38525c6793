package unnamed;

/** How an image is loaded: the placeholder drawable shown until (and instead of) the image. */
public final class LoaderConfig {
    public final int placeholder;

    public LoaderConfig(int placeholder) {
        this.placeholder = placeholder;
    }
}
