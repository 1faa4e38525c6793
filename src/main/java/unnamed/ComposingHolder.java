package unnamed;

/**
 * The composing region of a text field, cleared by a typed character.
 * A plain type of ShareLinkImporter's key-event kind (its default case): only the members it uses.
 */
public final class ComposingHolder {
    public Object value;
}
