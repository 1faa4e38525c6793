/*
 * Keeps its own copy of a list together with an integer index, with equality based on the list and
 * a string form that wraps the list in braces.
 */
package unnamed;

import java.util.ArrayList;

/**
 * A copy of a list together with an index. Equality and hashing depend only
 * on the list.
 */
public final class IndexedList {
    /** copy of the list passed to the constructor */
    public final ArrayList items;
    /**
     * equals and hashCode ignore this field, so the list [a, b] at index 0 equals the list [a, b]
     * at index 3.
     */
    public final int index;

    /**
     * Constructs an instance.
     *
     * @param index index kept alongside the list
     * @param items list whose elements are copied
     */
    public IndexedList(int index, ArrayList items) {
        // Because of the copy, later changes to the caller's list do not affect this one. The
        // elements themselves are still shared.
        this.items = new ArrayList<>(items);
        this.index = index;
    }

    /** {@inheritDoc} */
    @Override
    public boolean equals(Object other) {
        if (!(other instanceof IndexedList)) {
            return false;
        }

        IndexedList l = (IndexedList) other;

        return items.equals(l.items);
    }

    /**
     * {@inheritDoc}
     *
     * <p>This method is only here to maintain {@code equals()}/{@code
     * hashCode()} parity.</p>
     */
    @Override
    public int hashCode() {
        return items.hashCode();
    }

    /** {@inheritDoc} */
    @Override
    public String toString() {
        return "{ " + items + " }";
    }
}
