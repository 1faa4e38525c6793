package unnamed;

/**
 * Camera status for a camera that is unavailable.
 */
public final class CameraUnavailable extends o60 {
    public final String cameraId;

    public CameraUnavailable(String index) {
        // getClass throws NullPointerException on a null id, so construction rejects null.
        index.getClass();
        this.cameraId = index;
    }

    @Override
    public String toString() {
        String id = cameraId;
        return "CameraUnavailable(camera=" + i40.b(id) + ")";
    }
}
