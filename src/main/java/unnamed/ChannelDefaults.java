package unnamed;

/** The buffer size of a channel made with the default (BUFFERED) capacity. */
public final class ChannelDefaults {
    public static final int CAPACITY = 64;

    private ChannelDefaults() {
    }
}
