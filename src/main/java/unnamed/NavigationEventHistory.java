/*
 * Immutable snapshot of a merged navigation history plus the index of the current entry. The
 * constructor ensures the index points into the list.
 */
package unnamed;

import java.util.List;

public final class NavigationEventHistory {

    public final int currentIndex;
    public final List mergedHistory;

    /**
     * An empty history uses index -1.
     */
    public NavigationEventHistory() {
        this(-1, kotlin.collections.CollectionsKt.emptyList());
    }

    public NavigationEventHistory(int i, List list) {
        this.mergedHistory = list;
        this.currentIndex = i;
        // Valid states are an empty list with index -1, or a non-empty list with 0 <= index <
        // size. Example: size 3 accepts 0 to 2 and rejects 3, reporting an IntSpan from 0 to 2; an
        // empty list with index 0 is rejected.
        if ((list.isEmpty() && i == -1) || (!list.isEmpty() && i >= 0 && i < list.size())) {
            return;
        }
        throw new IllegalArgumentException(new StringBuilder("Invalid 'NavigationEventHistory' state:  'currentIndex' must be within the bounds of 'mergedHistory' (or -1 if empty). Received: currentIndex = '").append(i).append("', bounds = '").append(new kotlin.ranges.IntRange(0, list.size() - 1)).append("'.").toString());
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || NavigationEventHistory.class != obj.getClass()) {
            return false;
        }
        NavigationEventHistory navigationEventHistory = (NavigationEventHistory) obj;
        return this.currentIndex == navigationEventHistory.currentIndex && Equality.areEqual(this.mergedHistory, navigationEventHistory.mergedHistory);
    }

    /**
     * List hash plus 31 times the index, consistent with equals on both fields.
     */
    public int hashCode() {
        return this.mergedHistory.hashCode() + (this.currentIndex * 31);
    }

    public String toString() {
        return "NavigationEventHistory(currentIndex=" + this.currentIndex + ", mergedHistory=" + this.mergedHistory + ')';
    }
}
