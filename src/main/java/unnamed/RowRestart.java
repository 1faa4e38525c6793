/*
 * Restart block that the composer invokes with a new composer; kind picks which TerComposables row
 * is recomposed with the stored argument.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Runs a row of TerComposables again, forced: kind 3 OtherVpnCard (the view model), 4 InviteRow (the click).
 */
public final class RowRestart implements Function2 {
    private final Object argument;
    private final int changed;
    private final byte kind;

    public RowRestart(Object argument, int changed, byte kind) {
        this.argument = argument;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        switch (kind) {
            case 3:
                // changed | 1 sets the low bit that forces the run. The argument is cast to the
                // kind's parameter type.
                TerComposables.OtherVpnCard((VpnViewModel) argument, (UiComposer) composer, changed | 1);
                break;
            case 4:
                TerComposables.InviteRow((Action0) argument, (UiComposer) composer, changed | 1);
                break;
            default:
                // Only kinds 3 and 4 have a body; force is never read.
                throw new IllegalStateException("no lambda body for kind " + kind);
        }
        return Unit.INSTANCE;
    }
}
