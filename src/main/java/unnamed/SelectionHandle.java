package unnamed;

/**
 * A toolkit handle that a drop-down field of the policy group form (PolicyGroupScreen kind 1)
 * carries; the plain views keep no state in it. TaskSwitch kind 18 takes the dragged handle's case
 * (start, end or the cursor).
 */
public enum SelectionHandle {
    Start, End, Cursor
}
