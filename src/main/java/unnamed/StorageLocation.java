/*
 * Lists two locations, EXTERNAL and EMBEDDED, with no extra fields.
 */
package unnamed;

public enum StorageLocation {
    EXTERNAL,
    EMBEDDED;

    StorageLocation() {
    }
}
