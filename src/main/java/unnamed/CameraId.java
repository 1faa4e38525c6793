package unnamed;

/**
 * A camera's identity (CloseRequest.activeCamera, CameraKey).
 * A plain type of ShareLinkImporter kind 14: only the members that the kind uses.
 */
public final class CameraId {
    public final String id;

    public CameraId(String id) {
        this.id = id;
    }
}
