package unnamed;

/** The navigation routes ScreenContent kind 3 names. */
public enum GmRoute {
    MAIN
}
