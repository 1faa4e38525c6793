package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * A modifier of a plain view: a chain of elements. The plain stand-in keeps what the screens'
 * clicks and descriptions need (click, toggle and semantics elements) and ignores sizes,
 * paddings, shapes and colours. Other names its callers use: Modifier.
 */
public class UiModifier {

    /** This modifier followed by other. */
    public UiModifier then(UiModifier other) {
        if (other == EmptyModifier.INSTANCE) {
            return this;
        }
        return new Chain(this, other);
    }

    /** True when predicate holds for every element. */
    public boolean all(Function1 predicate) {
        return (Boolean) predicate.invoke(this);
    }

    /** Folds the elements from the outermost in. */
    public Object foldIn(Function2 operation, Object initial) {
        return operation.invoke(initial, this);
    }

    /** Two modifiers, the outer one first. */
    static final class Chain extends UiModifier {
        final UiModifier outer;
        final UiModifier inner;

        Chain(UiModifier outer, UiModifier inner) {
            this.outer = outer;
            this.inner = inner;
        }

        @Override
        public boolean all(Function1 predicate) {
            return outer.all(predicate) && inner.all(predicate);
        }

        @Override
        public Object foldIn(Function2 operation, Object initial) {
            return inner.foldIn(operation, outer.foldIn(operation, initial));
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Chain && outer.equals(((Chain) other).outer) && inner.equals(((Chain) other).inner);
        }

        @Override
        public int hashCode() {
            return outer.hashCode() * 31 + inner.hashCode();
        }
    }
}
