package unnamed;

/** A text style: size and line height in sp. */
public final class TextStyleSpec {
    public final float fontSize;
    public final float lineHeight;

    public TextStyleSpec(float fontSize, float lineHeight) {
        this.fontSize = fontSize;
        this.lineHeight = lineHeight;
    }
}
