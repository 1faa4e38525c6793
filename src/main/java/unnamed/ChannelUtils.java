package unnamed;

/**
 * Two call points that PlatformHelpers marks before it uses a newer platform class (a notification
 * channel; a ColorSpace.Rgb built by hand). They carry no work of their own in the tree: no file
 * here holds a body for them, so they do nothing.
 */
public final class ChannelUtils {
    private ChannelUtils() {
    }

    public static void prepareChannels() {
    }

    public static void logFallback() {
    }
}
