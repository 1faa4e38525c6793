/*
 * Immutable pair of annotated text and the offset mapping that goes with it, compared and hashed
 * by both parts.
 */
package unnamed;

public final class TransformedText {
    public final AnnotatedText text;
    public final OffsetMap offsetMapping;

    public TransformedText(AnnotatedText text, OffsetMap offsetMapping) {
        this.text = text;
        this.offsetMapping = offsetMapping;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TransformedText)) {
            return false;
        }
        TransformedText transformedText = (TransformedText) obj;
        // Text is compared null-tolerantly, while offsetMapping is dereferenced directly, so a
        // null mapping throws here.
        return Equality.areEqual(this.text, transformedText.text) && this.offsetMapping.equals(transformedText.offsetMapping);
    }

    public final int hashCode() {
        // Hash is 31 * hash(text) + hash(offsetMapping).
        return this.offsetMapping.hashCode() + (this.text.hashCode() * 31);
    }

    public final String toString() {
        return "TransformedText(text=" + this.text + ", offsetMapping=" + this.offsetMapping + ')';
    }
}
