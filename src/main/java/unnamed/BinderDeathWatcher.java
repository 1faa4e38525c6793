/*
 * When the watched binder dies, resumes the stored continuation with a failure wrapping
 * RuntimeException("Binder died"), so the waiting coroutine gets an exception.
 */
package unnamed;

import android.os.IBinder;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

public final class BinderDeathWatcher implements IBinder.DeathRecipient {
    public final Continuation listener;

    public BinderDeathWatcher(Continuation listener) {
        this.listener = listener;
    }

    @Override // android.os.IBinder.DeathRecipient
    public final void binderDied() {
        Object outcome = ResultKt.createFailure(
                new RuntimeException("Binder died"));
        this.listener.resumeWith(outcome);
    }
}
