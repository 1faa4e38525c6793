package unnamed;

/** A shape of a clip, border or background; the plain views ignore it. */
public class ShapeSpec {
}
