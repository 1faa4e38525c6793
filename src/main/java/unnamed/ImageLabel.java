package unnamed;

/** The content description of an image. */
public final class ImageLabel {
    public final String text;

    public ImageLabel(String text) {
        this.text = text;
    }
}
