package unnamed;

/** The channel factory (the channel classes themselves). */
public final class ChannelFactoryHolder {
    public static final ChannelFactoryHolder FACTORY = new ChannelFactoryHolder();

    private ChannelFactoryHolder() {
    }
}
