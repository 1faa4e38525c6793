/*
 * Composable callback that renders a result or an action: kind 0 goes to Renderer.renderResult,
 * and any other kind to Renderer.renderAction, both with the stored holder, flag and handler.
 */
package unnamed;

public final class DispatchAction implements Function2 {
    public final boolean flag;
    public final ResultHolder ownerState;
    public final int key;
    public final byte kind;
    public final ActionHandler handler;

    public DispatchAction(ResultHolder resultHolder, boolean z, ActionHandler actionHandler, int i, byte b) {
        this.kind = b;
        this.ownerState = resultHolder;
        this.flag = z;
        this.handler = actionHandler;
        this.key = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        int i = this.key;
        ActionHandler actionHandler = this.handler;
        boolean z = this.flag;
        ResultHolder resultHolder = this.ownerState;
        switch (b) {
            case 0:
                // The Integer argument is only cast, and its value never reaches the call.
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // key with its lowest bit set is run through updateChangedFlags and passed as the
                // flags argument; for example, key 4 becomes 5 before the call.
                Renderer.renderResult(resultHolder, z, actionHandler, composer, PermissionUtils.updateChangedFlags(i | 1));
                return unit;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                Renderer.renderAction(resultHolder, z, actionHandler, composer2, PermissionUtils.updateChangedFlags(i | 1));
                return unit;
        }
    }
}
