/*
 * Immutable pair of strings. Its constructor throws NullPointerException through throw null when
 * second is null; first may be null.
 */
package unnamed;

public final class StringPair {
    public final String first;
    public final String second;

    public StringPair(String first, String second) {
        if (second != null) {
            this.first = first;
            this.second = second;
        } else {
            throw null;
        }
    }
}
