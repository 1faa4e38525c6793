package unnamed;

/** Where spaced children go when they do not fill the space (the start). */
public final class SpacingAlign {
}
