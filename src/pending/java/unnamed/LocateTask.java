/*
 * Composable callback that forwards its stored target, list, pending state and callback to
 * Presenter.locateContent with the given Composer.
 */
package unnamed;

import com.belvetec.ang.dto.LocateTarget;

import java.util.List;

public final class LocateTask implements Function2 {
    public final List list;
    public final int key;
    public final Callback2 callback;
    public final LocateTarget target;
    public final PendingState pending;
    public final byte kind;

    public LocateTask(LocateTarget target, List list, PendingState pendingState, Callback2 callback, int i, byte b) {
        this.kind = b;
        this.target = target;
        this.list = list;
        this.pending = pendingState;
        this.callback = callback;
        this.key = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        int i = this.key;
        // Both kind branches make the same call, so kind does not change the result.
        switch (b) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Bit 0 of key is set before updateChangedFlags: key 6 becomes 7, and key 7 stays
                // 7.
                int flags = PermissionUtils.updateChangedFlags(i | 1);
                Presenter.locateContent(target, list, pending, callback, composer, flags);
                return unit;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int flags2 = PermissionUtils.updateChangedFlags(i | 1);
                Presenter.locateContent(target, list, pending, callback, composer2, flags2);
                return unit;
        }
    }
}
