/*
 * Function object over a fixed item list. Kind 0 passes each item, in order, to
 * ReadObserverMarker.observe with the given observer and returns UnitValue. Any other kind reads
 * the item at the given index and returns null.
 */
package unnamed;

import java.util.ArrayList;

public final class ItemsConsumer implements SingleArgFunction {
    public final byte kind;
    public final ArrayList items;

    public ItemsConsumer(ArrayList items, byte kind) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object invoke(Object obj) {
        byte kind = this.kind;
        ArrayList items = this.items;
        switch (kind) {
            case 0:
                ReadObserverMarker observer = (ReadObserverMarker) obj;
                // size holds the last index, so an empty list gives -1 and skips the loop.
                int size = items.size() - 1;
                if (size >= 0) {
                    int i = 0;
                    while (true) {
                        ReadObserverMarker.observe(observer, (ObservedItem) items.get(i), 0, 0);
                        if (i == size) {
                            break;
                        }
                        i++;
                    }
                }
                return UnitValue.INSTANCE;
            default:
                // The value read is discarded; an index out of range makes ArrayList.get throw
                // IndexOutOfBoundsException.
                items.get(((Number) obj).intValue());
                return null;
        }
    }
}
