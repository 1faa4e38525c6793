/*
 * Single-method interface mapping one object to another through apply, usable as a lambda target.
 */
package unnamed;

public interface ValueMapper {
    Object apply(Object obj);
}
