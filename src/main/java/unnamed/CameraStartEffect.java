package unnamed;

import android.content.Context;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;

/**
 * Starts the camera preview when QrComposeUtils.cameraPreview enters the composition and stops it
 * when it leaves. The camera is a device: this plain stand-in marks it started and stopped and
 * delivers no frames (frameState stays null, onResult and onError are not called).
 */
public final class CameraStartEffect implements Action1 {
    private final Context context;
    private final AtomicBoolean started;
    private final Action1 onResult;
    private final MutableState frameState;
    private final LifecycleOwnerRef owner;
    private final Action2 onError;

    public CameraStartEffect(Context context, AtomicBoolean started, Action1 onResult, MutableState frameState, LifecycleOwnerRef owner,
            Action2 onError, byte kind) {
        this.context = context;
        this.started = started;
        this.onResult = onResult;
        this.frameState = frameState;
        this.owner = owner;
        this.onError = onError;
    }

    @Override
    public Object invoke(Object scope) {
        started.set(true);
        return (Action0) () -> {
            started.set(false);
            return Unit.INSTANCE;
        };
    }
}
