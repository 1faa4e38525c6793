package unnamed;

import com.belvetec.ang.ui.server.ServerHttpActivity;
import com.belvetec.ang.ui.server.ServerHysteria2Activity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The restart block of a server editor's own fields (its renderFields): runs them again with their
 * arguments. Kinds 4 HTTP, 5 Hysteria2; Shadowsocks, VLESS and VMess restart through
 * ComposeContentLambda kinds 17-19, SOCKS, Trojan and WireGuard through ScreenRenderer kinds 1-3.
 * Other name its callers used: RestartLambda (ServerHttpActivity).
 */
public final class RenderFieldsUpdate implements Function2 {
    private final byte kind;
    private final int changed;
    private final ProfileEditorActivity activity;
    private final ProfileConfig form;

    public RenderFieldsUpdate(byte kind, int changed, ProfileEditorActivity activity, ProfileConfig form) {
        this.kind = kind;
        this.changed = changed;
        this.activity = activity;
        this.form = form;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        UiComposer c = (UiComposer) composer;
        int flags = changed | 1;
        switch (kind) {
            case 4: ((ServerHttpActivity) activity).renderCredentials(form, c, flags); break;
            default: ((ServerHysteria2Activity) activity).renderFields(form, c, flags); break;
        }
        return Unit.INSTANCE;
    }
}
