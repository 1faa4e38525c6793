/*
 * Exposes one of several source shapes as an iterable. The kind chooses how the iterator is built:
 * from an array, from an Iterable, through a custom iterator, from a modifier-local function, from
 * a ready iterator, or over characters.
 */
package unnamed;

import java.util.Iterator;

public final class IterableAdapter implements IterableSource {
    public final byte kind;
    public final Object source;

    public IterableAdapter(Object source, byte kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Iterator iterator() {
        switch (kind) {
            case 0: return new ArrayIterator(
                    (Object[]) source
            );

            case 1: return ((Iterable) source).iterator();

            case 2: return new CustomIterator(this);

            case 3: return ModifierLocalMap.iteratorOf(
                    (Function2)source
            );

            // The same iterator object comes back on every call, so this kind can be walked only
            // once.
            case 4: return ((Iterator) source);

            // Any kind outside 0 to 4 treats the source as a CharSequence.
            default: return new CharIterator((CharSequence)source);
        }
    }
}
