package unnamed;

/**
 * A typed text commit.
 * A plain type of ShareLinkImporter's key-event kind (its default case): only the members it uses.
 */
public final class CharInput {
    public final String text;
    public final int newCursor;

    public CharInput(String text, int newCursor) {
        this.text = text;
        this.newCursor = newCursor;
    }
}
