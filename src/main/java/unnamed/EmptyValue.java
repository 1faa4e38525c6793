package unnamed;

/**
 * The type of the remember sentinel Markers.EMPTY_MARKER: a slot that holds nothing yet.
 * Other names its callers use: jv (a merged object class; kind 9 was this one).
 */
public final class EmptyValue implements Token {
    @Override
    public String toString() {
        return "Empty";
    }
}
