package unnamed;

import androidx.work.multiprocess.RemoteDispatcher;
import androidx.work.multiprocess.RemoteWorkManagerClient;

/** Requests to the WorkManager client about one named work; the byte picks the request. */
public final class WorkRequestDispatcher implements RemoteDispatcher {
    public final String name;
    public final byte kind;

    public WorkRequestDispatcher(String name, byte kind) {
        this.name = name;
        this.kind = kind;
    }

    @Override
    public void execute(RemoteWorkManagerClient client) {
        switch (kind) {
            case 4:
                // Cancels the unique work of that name.
                client.cancelUniqueWork(name);
                return;
            default:
                throw new IllegalStateException("Unknown request " + kind);
        }
    }
}
