package unnamed;

import kotlin.Unit;

/**
 * The save action of a profile editor's top bar: saves the form (saveProfile).
 * Other names its callers used: SecurityChangeHandler (VMess), FlowChangeHandler (VLESS); the
 * TaskSwitch kinds 19-22 and CoroutineTask2 kinds 18-21 (HTTP, Hysteria2, SOCKS, WireGuard) hold
 * the same body for those four editors (HTTP, Hysteria2 and SOCKS run CoroutineTask2, WireGuard
 * TaskSwitch 22); VMess, VLESS, Shadowsocks and Trojan have no such kind, so they use this class.
 */
public final class FormChangeHandler implements Action0 {
    private final ProfileEditorActivity activity;
    private final ProfileConfig form;

    public FormChangeHandler(ProfileEditorActivity activity, ProfileConfig form) {
        this.activity = activity;
        this.form = form;
    }

    @Override
    public Object invoke() {
        activity.saveProfile(form);
        return Unit.INSTANCE;
    }
}
