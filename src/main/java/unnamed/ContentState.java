package unnamed;

/**
 * A modifier: a chain of elements, the outermost first. The plain stand-in ignores sizes, paddings,
 * colours and shapes; it keeps clicks (ClickElement), which the node setter puts on the view.
 */
public class ContentState {
    final ContentState outer;
    final Object element;

    public ContentState() {
        this(null, null);
    }

    ContentState(ContentState outer, Object element) {
        this.outer = outer;
        this.element = element;
    }

    public ContentState chain(Object element) {
        return new ContentState(this, element);
    }

    /** The click of the innermost clickable element, or null. */
    public final ClickElement click() {
        for (ContentState m = this; m != null; m = m.outer) {
            if (m.element instanceof ClickElement) {
                return (ClickElement) m.element;
            }
        }
        return null;
    }
}
