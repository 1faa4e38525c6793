package unnamed;

import android.hardware.camera2.CaptureRequest;

/** The capture request key that turns HDR+ (zero shutter lag) on or off. */
public final class HdrPlusKeys {
    private HdrPlusKeys() {
    }

    public static CaptureRequest.Key<Boolean> enableHdrPlusKey() {
        return CaptureRequest.CONTROL_ENABLE_ZSL;
    }
}
