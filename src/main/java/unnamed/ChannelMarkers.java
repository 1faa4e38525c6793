package unnamed;

/** The "no element" marker of ScreenContent kind 5. Other name its caller used: ChannelSegments.NO_VALUE. */
public final class ChannelMarkers {
    public static final Object NO_VALUE = new Object();

    private ChannelMarkers() {
    }
}
