/*
 * Draw node that builds its drawing once and then reuses it. The first draw after an invalidation
 * runs the block under read observation to produce a DrawOutcome, and later draws replay that
 * outcome's block. Reset, detach, layout, size and release events all drop the cached result.
 */
package unnamed;

public final class DrawingLayoutNode extends NodeLink implements NodeDrawer, DrawCacheParams, ReadObserver {
    public final DrawStateHolder drawState;
    public ActionTarget drawBlock;
    public boolean drawn;

    public DrawingLayoutNode(DrawStateHolder drawState, ActionTarget actionTarget) {
        this.drawState = drawState;
        this.drawBlock = actionTarget;
        // Back-reference that lets the holder reach this node.
        drawState.node = this;
    }

    @Override
    public final void onReset() {
        invalidate();
    }

    @Override
    public final void onDetach() {
        invalidate();
    }

    @Override
    public final void onLayoutChanged() {
        invalidate();
    }

    @Override
    public final void onMeasured() {
    }

    @Override
    public final void onSizeChanged() {
        invalidate();
    }

    @Override
    public final void draw(PaintScope paintScope) {
        String str;
        // drawResult is cleared first, so a block that never sets it is caught by the null check
        // below.
        if (!this.drawn) {
            DrawStateHolder holder = this.drawState;
            holder.drawResult = null;
            b91.observeReads(this, new Closeable2(this, holder, (byte) 15));
            DrawOutcome outcome = holder.drawResult;
            if (outcome == null) {
                str = "DrawResult not defined, did you forget to call onDraw?";
                throw qm0.illegalStateOf(str);
            }
            this.drawn = true;
        }
        DrawOutcome current = this.drawState.drawResult;
        ActionTarget actionTarget = (ActionTarget) current.block;
        actionTarget.invoke(paintScope);
    }

    @Override
    public final void onRelease() {
        invalidate();
    }

    @Override
    public final DensityScope getDensity() {
        return NodeUtils.requireNode(this).density;
    }

    public final void invalidate() {
        // Clearing both the flag and the result makes the next draw rebuild, and invalidateDraw is
        // then called for this node.
        this.drawn = false;
        this.drawState.drawResult = null;
        CoroutineScopes.invalidateDraw(this);
    }

    @Override
    public final long getPackedSize() {
        return ResultUtils.toSize(NodeUtils.requireCoordinator(this, 4).size);
    }

    @Override
    public final LayoutDir getLayoutDirection() {
        return NodeUtils.requireNode(this).layoutDirection;
    }
}
