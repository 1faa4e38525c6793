package unnamed;

/**
 * What an edit command changes: the text and selection, from the field's value.
 * A plain type of ShareLinkImporter's key-event kind (its default case): only the members it uses.
 */
public final class HandlerContext {
    public TextContent text;
    public long selection;
    public final Mapping mapping;
    public final ProfilerDataEntry layout;
    public final ComposingHolder composing;

    public HandlerContext(EditResult value, Mapping mapping, ProfilerDataEntry layout, ComposingHolder composing) {
        this.text = value.text;
        this.selection = value.selection;
        this.mapping = mapping;
        this.layout = layout;
        this.composing = composing;
    }
}
