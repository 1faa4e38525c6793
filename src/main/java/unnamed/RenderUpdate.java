package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The restart block of a compose activity's Content (the server editors, the subscription screens): runs it again with the changed bits it had,
 * forced. Kinds as the pending LambdaDispatcher2 numbers them (12 group, 13 HTTP, 14 Hysteria2,
 * 15 Shadowsocks, 16 SOCKS, 17 Trojan, 18 VLESS, 19 VMess, 20 WireGuard; 21 the proxy chain, which
 * that class does not name; 27 the subscription editor, 28 the subscription list); that merged class holds
 * these bodies too and is not in the build (its other kinds need activities of other jobs).
 * Other names its callers used: LambdaDispatcher2 (ServerHttpActivity).
 */
public final class RenderUpdate implements Function2 {
    private final ComposeActivityBase activity;
    private final int changed;

    public RenderUpdate(ComposeActivityBase activity, int changed, byte kind) {
        this.activity = activity;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        activity.Content(changed | 1, (UiComposer) composer);
        return Unit.INSTANCE;
    }
}
