/*
 * Comparator for android.util.Size by pixel area, with the order flipped when it is constructed
 * with true.
 */
package unnamed;

import android.util.Size;

import java.util.Comparator;

public final class SizeAreaComparator implements Comparator {
    public final boolean reverse;

    public SizeAreaComparator(boolean z) {
        this.reverse = z;
    }

    // Orders sizes by area; descending when reverse is set
    @Override // java.util.Comparator
    public final int compare(Object left, Object right) {
        Size size = (Size) left;
        Size size2 = (Size) right;
        // Areas are computed as long so large sizes cannot overflow int. For example, 1920x1080
        // against 1280x720 gives signum(2073600-921600) = 1.
        int signum = Long.signum(((long) size.getWidth() * size.getHeight()) - ((long) size2.getWidth() * size2.getHeight()));
        return this.reverse ? signum * (-1) : signum;
    }
}
