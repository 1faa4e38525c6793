package unnamed;

/**
 * Distinct subtype of jh2 that adds no members.
 */
public final class DefaultSlot extends jh2 {
}
