package unnamed;

import java.util.concurrent.atomic.AtomicReference;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/**
 * Shows one QR image at a time: kind 15 cancels the last job, clears the image and starts a QrCodeTask.
 * A plain type of ShareLinkImporter kind 15: only the members that the kind uses.
 */
public class ConnectionCoordinator {
    public Job job;
    public final AtomicReference result = new AtomicReference();
    public final CoroutineScope scope;

    public ConnectionCoordinator(CoroutineScope scope) {
        this.scope = scope;
    }

    public CoroutineScope getScope() {
        return scope;
    }
}
