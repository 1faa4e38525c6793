/*
 * Value pair of a camera device handle and a camera state snapshot, compared and hashed on both
 * fields; either field may be null.
 */
package unnamed;

public final class AwaitOpenCameraResult {
    public final CameraDeviceHandle cameraDeviceWrapper;
    public final CameraStateSnapshot androidCameraState;

    public AwaitOpenCameraResult(CameraDeviceHandle cameraDeviceWrapper, CameraStateSnapshot androidCameraState) {
        this.cameraDeviceWrapper = cameraDeviceWrapper;
        this.androidCameraState = androidCameraState;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof AwaitOpenCameraResult)) {
            return false;
        }
        AwaitOpenCameraResult awaitOpenCameraResult = (AwaitOpenCameraResult)object;
        if (!Equality.areEqual(this.cameraDeviceWrapper, awaitOpenCameraResult.cameraDeviceWrapper)) {
            return false;
        }
        return Equality.areEqual(this.androidCameraState, awaitOpenCameraResult.androidCameraState);
    }

    /**
     * 31 times the device hash plus the state hash, with null counting as 0; both fields null
     * gives 0.
     */
    public int hashCode() {
        int n = 0;
        int n2 = (this.cameraDeviceWrapper == null ? 0 : this.cameraDeviceWrapper.hashCode()) * 31;
        if (this.androidCameraState != null) {
            n = this.androidCameraState.hashCode();
        }
        return n2 + n;
    }

    public String toString() {
        return "AwaitOpenCameraResult(cameraDeviceWrapper=" + this.cameraDeviceWrapper + ", androidCameraState=" + this.androidCameraState + ')';
    }
}
