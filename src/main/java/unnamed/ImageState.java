package unnamed;

/** The state of an image load. */
public enum ImageState {
    Loading,
    Success,
    Error
}
