/*
 * Walks a MapContainer by index, and next returns the iterator itself, so the entry it hands out
 * changes as iteration moves on. Key, value and setValue read or write the container at the
 * current index while a position is valid. Otherwise they warn and return null, and equals and
 * hashCode return false and 0.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

/**
 * An iterator over an array map that also serves as the entry at its current position.
 */
public final class MapEntryIterator implements Iterator, Map.Entry {
    /**
     * Set by next and cleared by remove; every entry method checks it.
     */
    public boolean valid;
    /**
     * The map being iterated over.
     */
    public final MapContainer container;
    /**
     * The end of the iteration.
     */
    public int end;
    /**
     * The current iteration position.
     */
    public int index;

    public MapEntryIterator(MapContainer container) {
        this.container = container;
        // An empty container gives end -1, so hasNext is false from the start; with size 3, next
        // visits indexes 0, 1 and 2.
        this.end = container.size - 1;
        this.index = -1;
    }

    @Override
    public final int hashCode() {
        if (this.valid) {
            Object key = this.container.keyAt(this.index);
            int hashCode = key == null ? 0 : key.hashCode();
            Object value = this.container.valueAt(this.index);
            // Key hash XOR value hash, with null counting as 0, as Map.Entry requires.
            return hashCode ^ (value == null ? 0 : value.hashCode());
        }
        // Before the first next or after a remove the entry has no position, so a warning is
        // raised and 0 is returned.
        CoroutineErrors.warnUnsupported("This container does not support retaining Map.Entry objects");
        return 0;
    }

    @Override
    public final boolean hasNext() {

        return this.index < this.end;

    }

    @Override
    public final Object next() {
        if (hasNext()) {
            this.index++;
            this.valid = true;
            return this;
        }
        TextClassifierKt.throwNoSuchElement();
        return null;
    }

    @Override
    public final void remove() {

        // A second remove without a next in between throws.
        if (!this.valid) {
            throw new IllegalStateException();
        }
        this.container.removeAt(this.index);

        // Both index and end move back by one, so the next call to next reads the same index again
        // and the iteration ends one step earlier.
        this.index--;
        this.end--;
        this.valid = false;


    }

    @Override
    public final boolean equals(Object other) {
        if (this.valid) {
            if (other instanceof Map.Entry) {
                Map.Entry entry = (Map.Entry) other;
                if (Alignment.equal(entry.getKey(), this.container.keyAt(this.index)) && Alignment.equal(entry.getValue(), this.container.valueAt(this.index))) {
                    return true;
                }
            }
            return false;
        }
        CoroutineErrors.warnUnsupported("This container does not support retaining Map.Entry objects");
        return false;
    }

    @Override
    public final Object getKey() {
        if (this.valid) {
            return this.container.keyAt(this.index);
        }
        CoroutineErrors.warnUnsupported("This container does not support retaining Map.Entry objects");
        return null;


    }

    @Override
    public final Object getValue() {
        if (this.valid) {
            return this.container.valueAt(this.index);
        }
        CoroutineErrors.warnUnsupported("This container does not support retaining Map.Entry objects");
        return null;
    }

    @Override
    public final Object setValue(Object value) {
        if (this.valid) {

            // Writes straight into the container at the current index and returns whatever
            // setValueAt gives back.
            Object oldValue = this.container.setValueAt(this.index, value);
            return oldValue;
        }
        CoroutineErrors.warnUnsupported("This container does not support retaining Map.Entry objects");
        return null;
    }

    @Override
    public final String toString() {
        // Uses getKey and getValue, so an invalid position goes through their warnings.
        return getKey() + "=" + getValue();
    }
}
