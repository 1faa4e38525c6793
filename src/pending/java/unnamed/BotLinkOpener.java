package unnamed;

/**
 * Both kinds open the same URI through the holder's handler, so kind makes no difference.
 */
public final class BotLinkOpener implements Action {
    public final byte kind;
    public final PrefsHolder host;

    public BotLinkOpener(PrefsHolder prefsHolder, byte b) {
        this.kind = b;
        this.host = prefsHolder;
    }

    @Override
    public final Object run() {
        byte b = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        PrefsHolder prefsHolder = this.host;
        switch (b) {
            case 0:
                prefsHolder.uriHandler.openUri("https://support-bot.example/");
                return unit;
            default:
                prefsHolder.uriHandler.openUri("https://support-bot.example/");
                return unit;
        }
    }
}
