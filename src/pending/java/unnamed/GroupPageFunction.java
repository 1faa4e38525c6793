/*
 * One-argument function over a shared list, with its behavior chosen by kind. Kind 0 maps an index
 * to a page key. Kind 1 registers the list's items on an e52 scope. Any other kind calls b() on
 * each element as a ServerItem and ignores the error value. Every kind except 0 returns bx4.a, and
 * the list's element type must match the kind.
 */
package unnamed;

import com.belvetec.ang.dto.GroupMapItem;

import java.util.List;

public final class GroupPageFunction implements jh1 {
    public final byte kind;
    public final List groups;

    public GroupPageFunction(List groups, byte kind) {
        this.kind = kind;
        this.groups = groups;
    }

    @Override
    public final Object j(Object value) {
        byte kind = this.kind;
        bx4 unit = bx4.a;
        List groups = this.groups;
        switch (kind) {
            case 0: {
                int index = (Integer) value;
                GroupMapItem item = (GroupMapItem) ListUtils2.n0(index, groups);
                String id;
                // When n0 yields no item or the item's id is null, the key is built from the index
                // with the group-page- prefix, so index 3 without an id gets a key made from 3.
                return (item == null || (id = item.getId()) == null) ? MixUtils.j(index, "group-page-") : id;
            }
            case 1: {
                e52 scope = (e52) value;
                scope.getClass();
                ItemKeyLambda keyLambda = new ItemKeyLambda((byte) 0);
                // The item count is the list size, and the key lambda, the item lambdas and the
                // composable content all capture the same list.
                scope.f0(groups.size(), new SwitchDispatcher(keyLambda, groups, (byte) 22), new IndexedListLambda(groups, (byte) 11), new ActionHandler(802480018, true, new CreditItemComposable(groups, (byte) 1)));
                e52.e0(scope, null, ThrowableUtils.r, 3);
                return unit;
            }
            default: {
                Throwable error = (Throwable) value;
                // Each element is cast to ServerItem, so the list must hold only ServerItem values
                // for this kind.
                for (ServerItem server : (List<ServerItem>) groups) {
                    server.b();
                }

                return unit;
            }
        }
    }
}
