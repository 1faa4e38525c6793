package unnamed;

import java.util.List;

/**
 * The first value of a picked state of the policy group form: the list's entry at the stored index
 * (kind 0 the group type, 1 the subscription), empty when the index is outside the list.
 */
public final class ListFunction implements Callback2 {
    private final List list;
    private final int index;

    public ListFunction(List list, int index, byte kind) {
        this.list = list;
        this.index = index;
    }

    @Override
    public Object invoke() {
        Object entry = CollectionUtils2.getOrNull(index, list);
        return StateFactory.mutableStateOf(entry == null ? "" : entry);
    }
}
