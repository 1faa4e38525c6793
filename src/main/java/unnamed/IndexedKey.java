/*
 * A key pairing a base with an index. It equals only another IndexedKey with an equal base and the
 * same index, and its hash is the base's hash plus 31 times the index, so equal keys hash alike.
 */
package unnamed;

public final class IndexedKey extends Delays {
    public final Delays base;
    public final int index;

    public IndexedKey(Delays base, int index) {
        this.base = base;
        this.index = index;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof IndexedKey) {
            IndexedKey indexedKey = (IndexedKey) obj;
            if (indexedKey.base.equals(this.base) && indexedKey.index == this.index) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.base.hashCode() + this.index * 31;
    }
}
