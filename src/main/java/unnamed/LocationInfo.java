/*
 * Value object for a location: a key, an inRussia flag and a list of ids, with equality, hashing
 * and a text form over all three fields.
 */
package unnamed;

import java.util.List;

public final class LocationInfo {
    public final String key;
    public final boolean inRussia;
    public final List ids;

    public LocationInfo(String key, List ids, boolean inRussia) {
        // A null list throws NullPointerException here. key is not checked, but equals and
        // hashCode call methods on it, so it must be non-null as well.
        ids.getClass();
        this.key = key;
        this.inRussia = inRussia;
        this.ids = ids;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LocationInfo)) {
            return false;
        }
        LocationInfo location = (LocationInfo) obj;
        return this.key.equals(location.key) && this.inRussia == location.inRussia && Equality.areEqual(this.ids, location.ids);
    }

    public final int hashCode() {
        return this.ids.hashCode() + DataClassHelpers.hashBoolean(this.key.hashCode() * 31, 31, this.inRussia);
    }

    public final String toString() {
        return "Location(key=" + this.key + ", isRussia=" + this.inRussia + ", ids=" + this.ids + ")";
    }
}
