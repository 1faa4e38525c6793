/*
 * Operations for editing a node tree around a current node. They cover insert, move and remove by
 * index or range, clearing, and hooks at the start and end of a batch of changes.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public interface TreeApplier {
    /**
     * Applies t to the current node and the value, and discards t's result.
     */
    default void applyNodeChange(Function2 t, Object value) {
        t.invoke(getCurrent(), value);
    }

    Object getCurrent();

    void insertAt(int index, Object node);

    void removeCurrent(Object node);

    void clear();

    default void onBeginChanges() {
    }

    void onEndChanges();

    void move(int index, Object node);

    void moveRange(int from, int to, int count);

    void removeRange(int index, int count);
}
