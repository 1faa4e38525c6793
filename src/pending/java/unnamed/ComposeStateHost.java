/*
 * Keeps an optional kt in a mutable state and draws it through the stored handler. a wraps the
 * given scope in a kt and hands a block to CoroutineScopes.q along with the wo2 created in the
 * constructor. renderContent draws only while the state holds a value, and installs a restart
 * lambda on every path.
 */
package unnamed;

public final class ComposeStateHost implements sj4 {

    public final ActionHandler renderer;
    public final wo2 mutex;
    public final MutableState2 state;

    public ComposeStateHost(ActionHandler function0) {
        this.renderer = function0;
        this.mutex = new wo2();
        // The state starts as null, so renderContent draws nothing until a value is stored.
        this.state = HttpUtilsKt.L(null);
    }

    @Override
    public final Object a(kj4 scope, m74 continuation) {
        kt holder = new kt(scope);
        y7 block = new y7(this, holder, null, (byte) 3);
        Object result = CoroutineScopes.q(new qw1(qo2.Default, this.mutex, block, null, (byte) 1), continuation);
        // The suspension marker is passed back so the caller suspends. Any other result is
        // replaced by the unit value.
        return result == dn0.COROUTINE_SUSPENDED ? result : bx4.a;
    }

    public final void renderContent(Callback2 callback2, zi1 composer, int i) {
        composer.b0(723898654);
        // Uses 32 when composer.f(this) is true and 16 otherwise, ORed with i. For example, i 0
        // and f true give 32, and 32 & 0x13 is 0, not 18, so the second argument to R is true.
        int changed = (composer.f(this) ? 32 : 16) | i;
        if (composer.R(changed & 1, (changed & 0x13) != 18)) {
            kt value = (kt) state.getValue();
            // With no value stored, the method returns early after installing the mode 0 restart
            // lambda instead of the mode 1 lambda below.
            if (value == null) {
                ec3 restartScope = composer.t();
                if (restartScope != null) {
                    restartScope.d = new jt(this, callback2, i, (byte) 0);
                }
                return;
            }
            Integer flags = 384;
            // Passes the stored kt, its a field and the caller's callback to the handler with the
            // fixed flags value 384.
            renderer.m(value, value.a, callback2, composer, flags);
        } else {
            composer.U();
        }
        ec3 restartScope = composer.t();
        if (restartScope != null) {
            restartScope.d = new jt(this, callback2, i, (byte) 1);
        }
    }
}
