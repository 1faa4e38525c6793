package unnamed;

import android.hardware.camera2.CameraCaptureSession;

import java.util.ArrayList;
import java.util.List;

/**
 * The state callbacks of one camera capture session, in the order they were added
 * (PlatformHelpers.notifyCaptureQueueEmpty calls each). Other name its caller used: StateHolder2
 * (which the tree's other files use for the ViewModel base: androidx.lifecycle.ViewModel).
 */
public final class CaptureSessionCallbacks {
    public final List<CameraCaptureSession.StateCallback> callbacks = new ArrayList<>();
}
