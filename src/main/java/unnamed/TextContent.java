package unnamed;

/**
 * A field's text.
 * A plain type of ShareLinkImporter's key-event kind (its default case): only the members it uses.
 */
public final class TextContent {
    public final String text;

    public TextContent(String text) {
        this.text = text;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TextContent && text.equals(((TextContent) other).text);
    }

    @Override
    public int hashCode() {
        return text.hashCode();
    }
}
