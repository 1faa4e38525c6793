package unnamed;

/**
 * A toolkit handle that a drop-down field of the policy group form (PolicyGroupScreen kind 1)
 * carries; the plain views keep no state in it. A plain type: no members are called.
 */
public final class ScrollPosition {
}
