package unnamed;

/** A lazy list's state (ScreenContent kind 1); the plain list keeps no position. */
public final class ListState {
    /** TaskSwitch kind 3: the range of items near the viewport. */
    public NearestRange nearestRange;
}
