package unnamed;

import android.os.IBinder;

public final class BinderDeathWatcher implements IBinder.DeathRecipient {
    public final al0 listener;

    public BinderDeathWatcher(al0 listener) {
        this.listener = listener;
    }

    @Override // android.os.IBinder.DeathRecipient
    public final void binderDied() {
        // When the remote process dies, the listener gets an ah3 wrapping a RuntimeException. No
        // other state changes.
        ah3 outcome = new ah3(
                new RuntimeException("Binder died"));
        this.listener.g(outcome);
    }
}
