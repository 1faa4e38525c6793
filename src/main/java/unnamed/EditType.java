/*
 * Lists four edit kinds: untransformed, insertion, replacement and deletion.
 */
package unnamed;

public enum EditType {
    Untransformed,
    Insertion,
    Replacement,
    Deletion;

    EditType() {
    }
}
