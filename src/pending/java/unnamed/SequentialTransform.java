/*
 * Chains two ContentState values. apply folds the operation through first and then second, matches
 * requires both parts to pass, and equality and hashing combine both parts in order.
 */
package unnamed;

public final class SequentialTransform implements ContentState {
    public final ContentState first;
    public final ContentState second;

    public SequentialTransform(ContentState first, ContentState second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object apply(xh1 op, Object initial) {
        return second.apply(op, first.apply(op, initial));
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof SequentialTransform) {
            SequentialTransform that = (SequentialTransform) other;
            return first.equals(that.first) && ex1.l(second, that.second);
        }
        return false;
    }

    @Override
    public final boolean matches(jh1 test) {
        return first.matches(test) && second.matches(test);
    }

    @Override
    public final int hashCode() {
        // Order matters here. For part hashes 1 and 2, the result is 1 + 62 = 63 one way and 2 +
        // 31 = 33 the other.
        return first.hashCode() + (31 * second.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("[");
        // The builder is threaded through apply, so whatever AppendElement adds for first comes
        // before what it adds for second.
        sb = (StringBuilder) apply(new AppendElement((byte) 12), sb);
        sb.append("]");
        return sb.toString();
    }
}
