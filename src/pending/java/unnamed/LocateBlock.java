/*
 * Deferred call that, given a composer, renders Presenter.locateList with the captured target,
 * items, state and callback, whatever the tag.
 */
package unnamed;

import com.belvetec.ang.dto.LocateTarget;

import java.util.List;

public final class LocateBlock implements xh1 {
    public final byte tag;
    public final LocateTarget locateTarget;
    public final List items;
    public final IntPoint state;
    public final Callback2 callback;
    public final int index;

    public LocateBlock(LocateTarget locateTarget, List list, IntPoint state, Callback2 callback, int i, byte tag) {
        this.tag = tag;
        this.locateTarget = locateTarget;
        this.items = list;
        this.state = state;
        this.callback = callback;
        this.index = i;
    }

    @Override // unnamed.xh1
    public final Object i(Object obj, Object changed) {
        byte tag = this.tag;
        bx4 unit = bx4.a;
        int i = this.index;
        switch (tag) {
            case 0:
                zi1 composer = (zi1) obj;
                ((Integer) changed).intValue();
                // The low bit of index is forced on before adjustment. For example, index 4
                // becomes 5 and index 5 stays 5.
                int flags = PermissionUtils.adjustFlags(i | 1);
                Presenter.locateList(this.locateTarget, this.items, this.state, this.callback, composer, flags);
                return unit;
            default:
                zi1 composer2 = (zi1) obj;
                ((Integer) changed).intValue();
                int flags2 = PermissionUtils.adjustFlags(i | 1);
                Presenter.locateList(this.locateTarget, this.items, this.state, this.callback, composer2, flags2);
                return unit;
        }
    }
}
