package unnamed;

import kotlin.Unit;

/**
 * The local proxy switch's setter (AppUiUtils.SettingsList): while the hev tunnel uses the local
 * proxy the switch stays as it is; otherwise it sets the stored state, and turning the local
 * proxy off turns off the HTTP proxy that rides on it. Its body is in no file; written from its
 * caller (it gets the hev flag and both states).
 */
public final class LocalProxyToggle implements Action1 {
    private final boolean inUse;
    private final ValueState enableLocalProxy;
    private final ValueState appendHttpProxy;

    public LocalProxyToggle(boolean inUse, ValueState enableLocalProxy, ValueState appendHttpProxy) {
        this.inUse = inUse;
        this.enableLocalProxy = enableLocalProxy;
        this.appendHttpProxy = appendHttpProxy;
    }

    @Override
    public Object invoke(Object value) {
        if (!inUse) {
            enableLocalProxy.setValue(value);
            if (!(Boolean) value) {
                appendHttpProxy.setValue(false);
            }
        }
        return Unit.INSTANCE;
    }
}
