package unnamed;

import com.belvetec.ang.ui.server.ServerHttpActivity;
import com.belvetec.ang.ui.server.ServerHysteria2Activity;
import com.belvetec.ang.ui.server.ServerShadowsocksActivity;
import com.belvetec.ang.ui.server.ServerVlessActivity;
import com.belvetec.ang.ui.server.ServerVmessActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The restart block of a server editor's own fields (its renderFields): runs them again with their
 * arguments. Kinds 4 HTTP, 5 Hysteria2, 16 Shadowsocks, 17 VLESS, 18 VMess (with the option
 * list); SOCKS, Trojan and WireGuard restart through ScreenRenderer kinds 1-3.
 * Other names its callers used: LatencyJob (VLESS, VMess), RestartLambda (ServerHttpActivity).
 */
public final class RenderFieldsUpdate implements Function2 {
    private final byte kind;
    private final int changed;
    private final ProfileEditorActivity activity;
    private final ProfileConfig form;
    private final List list;

    public RenderFieldsUpdate(byte kind, int changed, ProfileEditorActivity activity, ProfileConfig form) {
        this(activity, form, null, changed, kind);
    }

    public RenderFieldsUpdate(ProfileEditorActivity activity, ProfileConfig form, List list, int changed, byte kind) {
        this.kind = kind;
        this.changed = changed;
        this.activity = activity;
        this.form = form;
        this.list = list;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        UiComposer c = (UiComposer) composer;
        int flags = changed | 1;
        switch (kind) {
            case 4: ((ServerHttpActivity) activity).renderCredentials(form, c, flags); break;
            case 5: ((ServerHysteria2Activity) activity).renderFields(form, c, flags); break;
            case 16: ((ServerShadowsocksActivity) activity).renderFields(form, list, c, flags); break;
            case 17: ((ServerVlessActivity) activity).renderFields(form, list, c, flags); break;
            default: ((ServerVmessActivity) activity).renderFields(form, list, c, flags); break;
        }
        return Unit.INSTANCE;
    }
}
