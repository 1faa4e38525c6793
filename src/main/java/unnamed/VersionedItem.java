/*
 * Named, labelled item ordered by major number, then by minor number. Both strings must be
 * non-null.
 */
package unnamed;

public final class VersionedItem implements Comparable {
    public final int major;
    public final int minor;
    public final String name;
    public final String label;

    public VersionedItem(String name, int major, int minor, String label) {
        name.getClass();
        label.getClass();
        this.major = major;
        this.minor = minor;
        this.name = name;
        this.label = label;
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object obj) {
        // A null argument throws NullPointerException here, and a non-VersionedItem fails the
        // cast.
        obj.getClass();
        VersionedItem versionedItem = (VersionedItem) obj;
        // For example, 2.5 against 2.3 has equal majors, so the result is 5-3 = 2.
        int i = this.major - versionedItem.major;
        return i == 0 ? this.minor - versionedItem.minor : i;
    }
}
