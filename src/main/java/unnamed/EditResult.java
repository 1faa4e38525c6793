package unnamed;

/**
 * A text field's value: its text and selection.
 * A plain type of ShareLinkImporter's key-event kind (its default case): only the members it uses.
 */
public final class EditResult {
    public final TextContent text;
    public final long selection;

    public EditResult(TextContent text, long selection) {
        this.text = text;
        this.selection = selection;
    }

    /** A copy with text (mask bit 1 clear) and selection (mask bit 2 clear) replaced. */
    public static EditResult copy(EditResult value, TextContent text, long selection, int mask) {
        return new EditResult((mask & 1) != 0 ? value.text : text, (mask & 2) != 0 ? value.selection : selection);
    }
}
