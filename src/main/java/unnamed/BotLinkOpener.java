/*
 * Opens one fixed support address through the host's openLink callback; kind 0 and every other
 * kind run the same call, so kind does not change the result.
 */
package unnamed;

import kotlin.Unit;

public final class BotLinkOpener implements Action {
    public final byte kind;
    public final PrefsHolder host;

    public BotLinkOpener(PrefsHolder prefsHolder, byte b) {
        this.kind = b;
        this.host = prefsHolder;
    }

    @Override
    public final Object invoke() {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        PrefsHolder prefsHolder = this.host;
        switch (b) {
            case 0:
                prefsHolder.openLink.invoke("https://support-bot.example/");
                return unit;
            default:
                prefsHolder.openLink.invoke("https://support-bot.example/");
                return unit;
        }
    }
}
