/*
 * A change operation that inserts a list of items into the tree at consecutive positions. It
 * starts from the counter value in argument 0 and takes the list from argument 1.
 */
package unnamed;

import java.util.List;

public final class ListItemsCopier extends ChangeOperation {

    public static final ListItemsCopier DEFAULT;

    static {
        DEFAULT = new ListItemsCopier(0, 2, 1);
    }

    public ListItemsCopier(int i, int n, int n2) {
        super(i, n, n2);
    }

    @Override
    public final void copyItems(OperationArgs args, TreeApplier applier, SlotEditor slots, ChangeRecorder recorder, ProfileSource source) {
        int start;
        int size;
        List list;
        Object obj;
        // Argument 0 must be a RecordCounter and argument 1 a List, or the casts fail.
        start = ((RecordCounter) args.get(0)).value;
        list = (List) args.get(1);
        size = list.size();
        for (int i = 0; i < size; i++) {
            obj = list.get(i);
            // Each item is inserted and then attached at the same index, so item i lands at start
            // + i. For example, start 3 with two items uses positions 3 and 4.
            applier.insertAt(start + i, obj);
            applier.attachAt(start + i, obj);
        }
    }
}
