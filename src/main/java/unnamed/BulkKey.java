/*
 * Immutable key pairing a bulk id with a group id. Equality and hashing use both fields, so the
 * key works in hash-based collections, and toString builds its text through Formatter.
 */
package unnamed;

public final class BulkKey {
    public final String bulkId;
    public final String groupId;

    public BulkKey(String bulkId, String groupId) {
        this.bulkId = bulkId;
        this.groupId = groupId;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BulkKey)) {
            return false;
        }
        BulkKey bulk = (BulkKey) obj;
        // Both ids must be non-null, because equals and hashCode call methods on them.
        return this.bulkId.equals(bulk.bulkId) && this.groupId.equals(bulk.groupId);
    }

    public final int hashCode() {
        return this.groupId.hashCode() + (this.bulkId.hashCode() * 31);
    }

    public final String toString() {
        return Formatter.beginBuilder("Bulk(id=", this.bulkId, ", groupId=", this.groupId, ")").toString();
    }
}
