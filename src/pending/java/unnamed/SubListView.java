/*
 * Read-only view over a range of an indexed list: it stores the backing list, a start offset and a
 * size, and maps each index by adding the offset.
 */
package unnamed;

import java.util.List;

public final class SubListView extends ListBase {
    public final IndexedList backingList;
    public final int offset;
    public final int size;

    public SubListView(IndexedList list, int fromIndex, int toIndex) {
        super(0);
        this.backingList = list;
        this.offset = fromIndex;
        // Range is checked against the backing list's size before the size is stored.
        ComposeUtils.checkRangeBounds(fromIndex, toIndex, list.getSize());
        this.size = toIndex - fromIndex;
    }

    @Override // unnamed.ListBase
    public final int getSize() {
        return this.size;
    }

    @Override // unnamed.ListBase, java.util.List
    public final Object get(int index) {
        ComposeUtils.checkElementIndex(index, this.size);
        // Index is checked against this view's size first, then shifted by the offset.
        return this.backingList.get(this.offset + index);
    }

    @Override // unnamed.ListBase, java.util.List
    public final List subList(int fromIndex, int toIndex) {
        ComposeUtils.checkRangeBounds(fromIndex, toIndex, this.size);
        int start = this.offset;
        // Nested views point straight at the backing list with combined offsets, so views never
        // chain: offset 2 with subList(1, 3) reads backing indexes 3 and 4.
        return new SubListView(this.backingList, fromIndex + start, start + toIndex);
    }
}
