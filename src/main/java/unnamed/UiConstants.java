package unnamed;

/** Alignment constants and the setters that a layout node is updated through. */
public final class UiConstants {
    public static final PointAlign CENTER = new PointAlign("center");
    public static final PointAlign TOP_START = new PointAlign("top-start");
    public static final PointAlign TOP_CENTER = new PointAlign("top-center");
    public static final PointAlign CENTER_START = new PointAlign("center-start");
    public static final PointAlign CENTER_END = new PointAlign("center-end");
    public static final HorizontalAlign START = new HorizontalAlign("start");
    public static final HorizontalAlign CENTER_H = new HorizontalAlign("center-horizontally");
    public static final VerticalAlign CENTER_V = new VerticalAlign("center-vertically");
    public static final VerticalAlign TOP_V = new VerticalAlign("top");
    public static final NodeLambdas SET_POLICY = new NodeLambdas((byte) 0);
    public static final NodeLambdas SET_LOCALS = new NodeLambdas((byte) 1);
    public static final NodeLambdas SET_HASH = new NodeLambdas((byte) 2);
    public static final NodeLambdas SET_MODIFIER = new NodeLambdas((byte) 3);

    private UiConstants() {
    }
}
