/*
 * Holds EMPTY_MARKER, a single shared EmptyValue that other code compares by reference to detect
 * an unfilled slot.
 */
package unnamed;

public final class Markers {
    public static final EmptyValue EMPTY_MARKER = new EmptyValue();

}
