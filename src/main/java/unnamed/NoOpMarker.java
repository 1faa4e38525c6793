/*
 * Declares a Token implementation that adds no state or behavior.
 */
package unnamed;

public final class NoOpMarker implements Token {}
