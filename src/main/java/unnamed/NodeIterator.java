/*
 * Walks a linked chain of Node values forward from tail up to and including head. As a NodeWatcher
 * it moves both cursors when a node is removed, so iteration skips the removed node and stops at
 * the shifted end.
 */
package unnamed;

import java.util.Iterator;

public final class NodeIterator extends NodeWatcher implements Iterator {
    public Node head;
    public Node tail;

    @Override
    public final boolean hasNext() {
        return this.tail != null;
    }

    @Override
    public final Object next() {
        // Returns the cursor node and advances through next. The cursor becomes null once head has
        // been returned, or when head is null.
        Node current = this.tail;
        Node end = this.head;
        Node following;
        if (current == end || end == null) {
            following = null;
        } else {
            following = current.next;
        }
        this.tail = following;
        return current;
    }

    // Keeps both cursors valid when a node is taken out of the list
    @Override
    public final void removeNode(Node removed) {
        Node end = this.head;
        if (end == removed && removed == this.tail) {
            this.tail = null;
            end = null;
            this.head = null;
        }
        // If the end node is removed, the end steps back to its predecessor.
        if (end == removed) {
            end = end.previous;
            this.head = end;
        }
        Node cursor = this.tail;
        // If the cursor node is removed, it moves on to its successor, or to null when it was the
        // end.
        if (cursor == removed) {
            if (cursor != end && end != null) {
                cursor = cursor.next;
            } else {
                cursor = null;
            }
            this.tail = cursor;
        }
    }
}
