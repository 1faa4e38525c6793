/*
 * Creates shared provider and handler instances once, at class initialisation. defaultHandler is
 * built from a HandlerConfig created just before it.
 */
package unnamed;

public abstract class ProviderDefaults {
    public static final PrimaryProvider primaryProvider = new PrimaryProvider(ProviderKeys.DEFAULT);
    public static final SecondaryProvider secondaryProvider = new SecondaryProvider(SecondaryKeys.DEFAULT);
    public static final DefaultHandler defaultHandler;

    static {
        HandlerConfig handlerConfig = new HandlerConfig((byte) 13);
        defaultHandler = new DefaultHandler(handlerConfig, (byte) 1);
    }
}
