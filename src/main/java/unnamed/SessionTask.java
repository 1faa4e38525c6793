/*
 * Deferred action on a SessionScreen, with the kind byte picking the work. Kind 0 reapplies the
 * screen's pending request with its current options, and any other kind refreshes the parent
 * screen if one is set. Both paths return Unit.
 */
package unnamed;

import kotlin.Unit;

public final class SessionTask implements Callback2 {
    public final byte kind;
    public final SessionScreen session;

    public SessionTask(SessionScreen session, byte kind) {
        this.kind = kind;
        this.session = session;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        SessionScreen session = this.session;
        switch (kind) {
            case 0:
                Request request = session.pendingRequest;
                session.applyRequest(request, session.requestOptions);
                return unit;
            default:
                SessionScreen screen = session.parentScreen;
                if (screen != null) {
                    screen.refresh();
                }
                return unit;
        }
    }
}
