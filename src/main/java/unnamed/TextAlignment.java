package unnamed;

/** A text alignment (3 is centre); the plain texts ignore it. */
public final class TextAlignment {
    public final int value;

    public TextAlignment(int value) {
        this.value = value;
    }

    public static TextAlignment getDefault() {
        return new TextAlignment(5);
    }
}
