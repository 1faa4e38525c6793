package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The home activity's actions that the home screen calls: open a link, open the pay page, copy a
 * text, the activity handlers, open the system VPN settings and ask for notifications.
 * Other name: uriHandler.openUri (BotLinkOpener) -> openLink.invoke.
 */
public final class PrefsHolder {
    public final Function1 openLink;
    public final Function1 openPayPage;
    public final Function1 copyText;
    public final Callback2 handler1;
    public final Callback2 handler2;
    public final Callback2 handler3;
    public final Callback2 handler4;
    public final Callback2 openVpnSettings;
    public final Callback2 askNotifications;

    public PrefsHolder(Function1 openLink, Function1 openPayPage, Function1 copyText, Callback2 handler1, Callback2 handler2,
            Callback2 handler3, Callback2 handler4, Callback2 openVpnSettings, Callback2 askNotifications) {
        this.openLink = openLink;
        this.openPayPage = openPayPage;
        this.copyText = copyText;
        this.handler1 = handler1;
        this.handler2 = handler2;
        this.handler3 = handler3;
        this.handler4 = handler4;
        this.openVpnSettings = openVpnSettings;
        this.askNotifications = askNotifications;
    }
}
