package unnamed;

/** A text: the plain stand-in shows it as a TextView and ignores its style arguments. Other names: Texts.text. */
public final class TextViews {
    private TextViews() {
    }

    public static void text(String text, ContentState modifier, long color, long fontSize, Integer fontWeight, long letterSpacing, Object decoration,
            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, TextStyleSpec style, UiComposer composer, int changed,
            int changed1, int mask) {
        PlainViews.text(text, composer);
    }
}
