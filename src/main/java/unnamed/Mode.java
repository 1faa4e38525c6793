package unnamed;

/** How an image fills its size: FILL covers it, FIT fits inside it. */
public enum Mode {
    FILL,
    FIT
}
