package unnamed;

/** A frame of image data that a screen shows (a camera frame). */
public interface ImageFrame {
}
