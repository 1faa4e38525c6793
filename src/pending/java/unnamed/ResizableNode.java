/*
 * Sizes its child from an inset value that is recomputed on every update. onUpdate combines bounds
 * with the consumed insets into measureResult and invalidates layout, so measure must not run
 * before onUpdate has set it. measure uses the top inset as the height: zero gives an empty 0 by 0
 * layout without measuring the child, and any other value measures the child with constraints
 * built from that height, keeping the child's width.
 */
package unnamed;

public final class ResizableNode extends InsetsConsumerNode implements MeasuringNode {
    public Insets bounds;
    public ListUpdater measurer;
    public Insets measureResult;

    @Override
    public final void onUpdate() {
        Insets bounds = this.bounds;
        Insets consumed = this.consumed;
        // measureResult must be rebuilt before super.onUpdate and the invalidation, so the next
        // measure sees the new insets.
        measureResult = new RemovedKey(bounds, consumed);
        super.onUpdate();
        LayoutInvalidator.invalidate(this);
    }

    @Override
    public final MeasureResult measure(MeasureScope scope, Measurable measurable, long constraints) {
        ListUpdater measurer = this.measurer;
        Insets measureResult = this.measureResult;
        // measurer must be set even though only the inset height is used here; a null throws.
        measurer.getClass();
        int height = measureResult.getTop(scope);
        EmptyMap alignmentLines = EmptyMap.INSTANCE;
        if (height == 0) {
            return scope.layout(0, 0, alignmentLines, new SimpleLambda((byte) 17));
        }
        Placeable placeable = measurable.measure(ConstraintsUtils.copy(constraints, 0, 0, height, height, 3));
        return scope.layout(placeable.width, height, alignmentLines, new PlaceableLambda(placeable, (byte) 6));
    }
}
