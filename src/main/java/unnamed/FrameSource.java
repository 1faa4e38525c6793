package unnamed;

/** Where an image frame comes from; EXTERNAL is a frame that a device (the camera) delivers. */
public enum FrameSource {
    EXTERNAL
}
