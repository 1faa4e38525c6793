/*
 * Stateless singleton whose one instance is shared through INSTANCE.
 */
package unnamed;

public final class DefaultSlot {
    public static final DefaultSlot INSTANCE = new DefaultSlot();
}
