/*
 * An empty class whose only role is to implement the Tag interface.
 */
package unnamed;

public final class Placeholder implements Tag {}
