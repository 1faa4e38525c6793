/*
 * Read-only iterator over a GroupTable's groups from start to end, reporting concurrent
 * modification when the table's version changes.
 */
package unnamed;

import java.util.Iterator;

public final class GroupIterator implements Iterator, ReadOnlyMarker {
    public final GroupTable source;
    public final int end;
    public int cursor;
    public final int expectedModCount;

    public GroupIterator(GroupTable table, int start, int end) {
        this.source = table;
        this.end = end;
        this.cursor = start;
        this.expectedModCount = table.version;
        // Creating an iterator while the table is being written is reported as concurrent
        // modification.
        if (table.writing) {
            TableErrors.concurrentModification();
        }
    }

    @Override
    public final boolean hasNext() {
        return this.cursor < this.end;
    }

    @Override
    public final Object next() {
        GroupTable table = this.source;
        if (table.version != this.expectedModCount) {
            TableErrors.concurrentModification();
        }
        int i = this.cursor;
        int size = table.groups[(i * 5) + 3];
        // Advances by the value in slot 3 of the group's five-int record, skipping the groups it
        // covers; e.g. cursor 2 with groups[13] equal to 4 moves to 6.
        this.cursor = size + i;
        return new GroupEntry(table, i, this.expectedModCount);
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
