package unnamed;

/** A list's scroll state (ScreenContent kind 1); the plain views do not scroll by themselves. */
public final class VerticalScroll {
}
