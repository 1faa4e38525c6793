/*
 * A one-argument function whose switching_field picks how the argument is combined with the stored
 * payload and index. It can forward a string and the index to a callback, store a boolean test
 * into a ValueBox, call a target once per index offset, or insert a collection into a list at the
 * index. The casts in j must match the payload each constructor stored.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public final class ActionFunction implements jh1 {

    public final byte switching_field;

    public final Object payload;
    public final int index;

    /**
     * This constructor always selects mode 3, which reaches the list-insert default branch.
     */
    public ActionFunction(int i, Collection collection) {
        this.switching_field = 3;
        this.index = i;
        this.payload = collection;
    }

    public ActionFunction(Object obj, int i, byte b) {
        this.switching_field = b;
        this.payload = obj;
        this.index = i;
    }

    @Override
    public final Object j(Object obj) {
        byte switchingField = this.switching_field;
        Object curThunk = this.payload;
        boolean bl;
        int arg1 = index;

        switch (switchingField) {
            case 0:
                xh1 callback = (xh1) curThunk;
                String str = (String) obj;
                // getClass forces a null check, so a null string throws before the callback runs.
                str.getClass();
                callback.i(arg1, str);
                return bx4.a;
            case 1:
                ValueBox box = (ValueBox) curThunk;
                // Records in the box what ud1.k1 returns for the stored index, and also returns
                // that boolean.
                bl = ((ud1) obj).k1(arg1);
                box.value = bl;
                break;
            case 2:
                IntPoint point = (IntPoint) curThunk;
                o42 target = (o42) obj;
                jq0 source = point.a;
                SnapshotContext snapshot = wa1.u();
                jh1 observer = snapshot != null ? snapshot.e() : null;
                wa1.Z(snapshot, wa1.L(snapshot), observer);
                source.getClass();
                int count = target.a;
                // A count of -1 is treated as 2. For example, with index 5, the loop then calls
                // target.a(5) and target.a(6).
                if (count == -1) {
                    count = 2;
                }
                for (int offset = 0; offset < count; ++offset) {
                    target.a(arg1 + offset);
                }
                return bx4.a;
            default:
                // Returns List.addAll's result, which is true when the list changed.
                bl = ((List) obj).addAll(arg1, (Collection) curThunk);
                break;
        }
        return bl;
    }
}
