package unnamed;

/**
 * The alignments and the node setters of layout nodes. Other names its callers use: UiConstants
 * (CENTER_V centerVertically, CENTER_H centerHorizontally, TOP_V top, SET_POLICY setMeasurePolicy,
 * SET_LOCALS setLocals, SET_HASH setCompositeHash, SET_MODIFIER setModifier).
 */
public final class Alignments {
    public static final BoxAlign topStart = new BoxAlign("topStart");
    public static final BoxAlign topEnd = new BoxAlign("topEnd");
    public static final BoxAlign center = new BoxAlign("center");
    public static final BoxAlign topCenter = new BoxAlign("topCenter");
    public static final BoxAlign centerStart = new BoxAlign("centerStart");
    public static final BoxAlign centerEnd = new BoxAlign("centerEnd");
    public static final BoxAlign bottomStart = new BoxAlign("bottomStart");
    public static final BoxAlign bottomEnd = new BoxAlign("bottomEnd");
    public static final HorizontalAlign start = new HorizontalAlign("start");
    public static final HorizontalAlign centerHorizontally = new HorizontalAlign("centerHorizontally");
    public static final VerticalAlign centerVertically = new VerticalAlign("centerVertically");
    public static final VerticalAlign top = new VerticalAlign("top");
    /** VerticalCrossAxisAlignment's name for top (its hash is that of bias -1). */
    public static final VerticalAlign vertical = top;
    public static final NodeSetter setMeasurePolicy = new NodeSetter(NodeSetter.MEASURE_POLICY);
    public static final NodeSetter setLocals = new NodeSetter(NodeSetter.LOCALS);
    public static final NodeSetter setCompositeHash = new NodeSetter(NodeSetter.COMPOSITE_HASH);
    public static final NodeSetter setModifier = new NodeSetter(NodeSetter.MODIFIER);

    private Alignments() {
    }
}
