/*
 * Camera request that asks to close one camera, identified by the CameraId it carries.
 */
package unnamed;

public final class CloseRequest
extends CameraRequest {
    public final CameraId activeCamera;

    public CloseRequest(CameraId cameraId) {
        this.activeCamera = cameraId;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof CloseRequest)) {
            return false;
        }
        CloseRequest other = (CloseRequest)object;
        // Compares by reference, so two requests match only when they hold the same CameraId
        // instance.
        return this.activeCamera == other.activeCamera;
    }

    @Override
    public final int hashCode() {
        // activeCamera must be non-null here, or hashCode throws.
        return this.activeCamera.hashCode();
    }

    @Override
    public final String toString() {
        return "RequestClose(activeCamera=" + this.activeCamera + ")";
    }
}
