/*
 * Wraps the camera2 SessionConfiguration constructor in one static call that passes the session
 * type, outputs, executor and callback straight through.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.params.SessionConfiguration;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public abstract class SessionConfigFactory {
    public static SessionConfiguration create(int type, ArrayList outputs,
                                               Executor executor, CameraCaptureSession.StateCallback cb) {
        return new SessionConfiguration(type, outputs, executor, cb);
    }
}
