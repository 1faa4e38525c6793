package unnamed;

import com.belvetec.ang.ui.server.ServerShadowsocksActivity;
import com.belvetec.ang.ui.server.ServerVlessActivity;
import com.belvetec.ang.ui.server.ServerVmessActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

/**
 * The form of a server editor, in the column of its scaffold: the basic fields (remarks, address,
 * port), then the editor's own fields; the editors of the V2Ray protocols (kinds 1 Shadowsocks,
 * 2 VLESS, 3 VMess) add the transport and the security sections, which get the profile
 * as it would be saved for the certificate fetch. (HTTP, Hysteria2, SOCKS and WireGuard forms are
 * ComposeContentLambda2 kinds 9, 10, 12 and 13; Trojan's is ReportLambda kind 8.)
 */
public final class ContentBlock implements Function3 {
    private final ProfileEditorActivity activity;
    private final ProfileConfig form;
    private final List list;
    private final FieldOptions options;
    private final CoroutineScope scope;
    private final byte kind;

    public ContentBlock(ProfileEditorActivity activity, ProfileConfig form, List list, FieldOptions options, CoroutineScope scope, byte kind) {
        this.activity = activity;
        this.form = form;
        this.list = list;
        this.options = options;
        this.scope = scope;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object columnScope, Object composer, Object changed) {
        UiComposer c = (UiComposer) composer;
        int flags = (Integer) changed;
        if (!c.shouldExecute(flags & 1, (flags & 17) != 16)) {
            c.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        activity.renderBasicFields(form, c, 64);
        switch (kind) {
            case 1: ((ServerShadowsocksActivity) activity).renderFields(form, list, c, 64); break;
            case 2: ((ServerVlessActivity) activity).renderFields(form, list, c, 64); break;
            default: ((ServerVmessActivity) activity).renderFields(form, list, c, 64); break;
        }
        if (options != null) {
            activity.renderNetworkFields(form, options, c, 512);
            boolean changedForm = c.changed(form) | c.changed(activity);
            Object profile = c.rememberedValue();
            if (changedForm || profile == Markers.EMPTY_MARKER) {
                profile = new ServerFormCallback(form, activity);
                c.updateRememberedValue(profile);
            }
            activity.renderSecurityFields(form, options, scope, (Action0) profile, c, 32768);
        }
        return Unit.INSTANCE;
    }
}
