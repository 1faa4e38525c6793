package unnamed;

/** The axis a scroll or drag moves along. */
public enum ScrollAxis {
    Vertical,
    Horizontal
}
