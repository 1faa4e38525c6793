package unnamed;

/** One side's window insets (status bar at the top, navigation bar at the bottom); the plain views ignore them. */
public final class InsetsSpec {
    public final String side;

    public InsetsSpec(String side) {
        this.side = side;
    }
}
