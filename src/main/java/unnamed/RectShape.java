package unnamed;

/** The rectangle shape. */
public final class RectShape extends ShapeSpec {
}
