/*
 * Reruns QrComposeUtils.cameraPreview when the composer calls this block, passing back the
 * callbacks and change flags captured at construction along with the composer it now supplies.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The restart block of QrComposeUtils.cameraPreview: runs it again with the arguments it had. */
public final class CameraRestart implements Function2 {
    private final int changed;
    private final Action1 onResult;
    private final Action2 onError;

    public CameraRestart(byte kind, int changed, Action1 onResult, Action2 onError) {
        this.changed = changed;
        this.onResult = onResult;
        this.onError = onError;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // The low bit is set on each rerun, so stored flags of 4 go out as 5.
        QrComposeUtils.cameraPreview(onResult, onError, (UiComposer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
