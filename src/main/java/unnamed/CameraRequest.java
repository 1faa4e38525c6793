package unnamed;

/**
 * A request in a camera's queue: CloseRequest, OpenRequest, ViewRequest or CameraItem. Other name callers used: ShareItem.
 * A plain type of ShareLinkImporter kind 14: only the members that the kind uses.
 */
public abstract class CameraRequest {
}
