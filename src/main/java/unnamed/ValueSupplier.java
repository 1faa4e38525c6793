/*
 * Returns a value derived from a list, chosen by kind. Kind 0 gives the third element as an
 * Integer, 1 the list itself, 2 its size but at least 1, and 3 the list wrapped by wrapList. Any
 * other kind gives a wrapped list holding one fresh random UUID string per element.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public final class ValueSupplier implements Callback2 {
    public final byte kind;
    public final List values;

    public ValueSupplier(List values, byte kind) {
        this.kind = kind;
        this.values = values;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                Object value = values.get(2);
                value.getClass();
                return (Integer) value;
            case 1:
                return values;
            case 2:
                int size = values.size();
                return size < 1 ? 1 : size;
            case 3:
                return HttpUtilsKt.wrapList(values);
            default:
                List idList = values;
                int count = idList.size();
                ArrayList result = new ArrayList(count);
                for (int i = 0; i < count; i++) {
                    result.add(UUID.randomUUID()
                            .toString());
                }
                return HttpUtilsKt.wrapList(result);
        }
    }
}
