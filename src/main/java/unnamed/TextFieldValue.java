package unnamed;

/**
 * A text field's published value (TextFieldState keeps it; AppUiUtils' selection state reads its
 * selection): the text, its selection packed in a long (start high, end low), the composition,
 * the highlight and the annotations. A plain type written from its callers; the constructor
 * takes the callers' eight arguments (the last is the mask of the arguments left at their
 * default, which are all null: nothing to fill in). Other names its callers used for the same
 * value: TextSnapshot (CoroutineTaskTypes), TextFieldChars (ScreenRendererTypes).
 */
public final class TextFieldValue {
    public final CharSequence text;
    public long selection;
    public final Anchor composition;
    public final Object highlight;
    public final Object compositionAnnotations;
    public final Object extra;
    public final Object annotations;

    public TextFieldValue(CharSequence text, long selection, Anchor composition, Object highlight,
                          Object compositionAnnotations, Object extra, Object annotations, int defaults) {
        this.text = text;
        this.selection = selection;
        this.composition = composition;
        this.highlight = highlight;
        this.compositionAnnotations = compositionAnnotations;
        this.extra = extra;
        this.annotations = annotations;
    }
}
