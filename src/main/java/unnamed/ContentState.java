package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * A modifier: a chain of elements, the outermost first. The plain stand-in ignores sizes, paddings,
 * colours and shapes; it keeps clicks (ClickElement), which the node setter puts on the view.
 * Other names its callers use: Modifier, UiModifier (TerComposables; EmptyModifier is ModifierRoot).
 */
public class ContentState implements ml2 {
    final ContentState outer;
    final Object element;

    public ContentState() {
        this(null, null);
    }

    ContentState(ContentState outer, Object element) {
        this.outer = outer;
        this.element = element;
    }

    /** An element that is a modifier of its own (FillModifier, WeightModifier): its chain holds itself. */
    protected ContentState(boolean selfElement) {
        this.outer = null;
        this.element = this;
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

    /** This modifier followed by other: other's elements when it is a modifier, else other as one element. */
    public ContentState then(Object other) {
        if (other instanceof ContentState) {
            return (ContentState) ((ContentState) other).foldIn((chain, element) -> ((ContentState) chain).chain(element), this);
        }
        return chain(other);
    }

    /** True when predicate holds for every element. */
    public boolean all(Function1 predicate) {
        for (ContentState m = this; m != null; m = m.outer) {
            if (m.element != null && !(Boolean) predicate.invoke(m.element)) {
                return false;
            }
        }
        return true;
    }

    /** Folds the elements from the outermost in. */
    public Object foldIn(Function2 operation, Object initial) {
        Object value = outer == null ? initial : outer.foldIn(operation, initial);
        return element == null ? value : operation.invoke(value, element);
    }
}
