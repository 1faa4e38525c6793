/*
 * Binds use cases to a lifecycle owner through a shared ToggleStates controller, and refuses when
 * the camera instance reports concurrent mode. The work runs inside a trace section that the
 * finally block ends even when an exception is thrown. DEFAULT is a static binder created in the
 * static initializer.
 */
package unnamed;

import android.os.Trace;

import java.util.Arrays;

public final class CameraBinder {

    public final BoundCamera bindToLifecycle(final LifecycleHost lifecycleOwner, final CameraSelection cameraSelection, final UseCaseItem... useCases) {
        // null check
        lifecycleOwner.getClass();
        final ToggleStates cameraController = this.cameraController;
        // The varargs array is copied first, so later changes to the caller's array do not reach
        // the bound list.
        final UseCaseItem[] useCaseCopy = Arrays.copyOf(useCases, useCases.length);
        Trace.beginSection(TraceNames.tag("CX:bindToLifecycle"));
        try {
            final CameraInstance cameraInstance = (CameraInstance) cameraController.instance;
            // mode stays 0 when there is no camera instance yet. It becomes 2 only for an
            // initialized instance whose state holder flags concurrent mode, and 2 aborts the
            // bind.
            int mode = 0;
            if (cameraInstance != null) {
                final FrameClock frameClock = cameraInstance.frameClock;
                // An instance without a frame clock counts as not yet initialized and is rejected.
                if (frameClock == null) {
                    throw new IllegalStateException("CameraX not initialized yet.");
                }
                final CameraStateHolder cameraStateHolder = (CameraStateHolder) frameClock.stateHolder;
                // The concurrent flag is read while holding the state holder's lock.
                synchronized (cameraStateHolder.lock) {
                    mode = cameraStateHolder.concurrentMode ? 2 : 0;
                }
            }
            if (mode == 2) {
                throw new UnsupportedOperationException("bindToLifecycle for single camera is not supported in concurrent camera mode, call unbindAll() first");
            }
            cameraController.setMode(1);
            return ToggleStates.bind(cameraController, lifecycleOwner, cameraSelection, new CameraUseCases(ListUtils.toList(useCaseCopy), ControlFlags.NONE));
        }
        finally {
            Trace.endSection();
        }
    }

    public static final CameraBinder DEFAULT;
    public final ToggleStates cameraController;

    public CameraBinder(final ToggleStates cameraController) {
        this.cameraController = cameraController;
    }

    static {
        DEFAULT = new CameraBinder(new ToggleStates((byte)1));
    }
}
