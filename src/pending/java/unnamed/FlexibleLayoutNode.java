/*
 * Layout node that measures its single child with the incoming constraints unchanged and reports
 * the child's width and height as its own size, with no alignment lines; placement is left to a
 * lambda built from this node and the measured child.
 */
package unnamed;

public final class FlexibleLayoutNode extends NodeLink implements MeasuringNode {
    public float weight;
    public boolean expanded;

    @Override // unnamed.NodeLink
    public final boolean isFlexible() {
        return false;
    }

    @Override // unnamed.MeasuringNode
    public final LayoutOutcome measure(MeasureContext context, MeasureTarget target, long constraints) {
        PlacedBox placeable = target.measure(constraints);
        int width = placeable.width;
        int height = placeable.height;
        PlacementLambda placement = new PlacementLambda(this, placeable, (byte) 8);
        return context.layout(width, height, EmptyLinesMap.INSTANCE, placement);
    }
}
