/*
 * Measures its child unchanged. When drawing, it takes layer parameters either from its
 * coordinator's cache or by running the stored block against a shared holder, and it draws the
 * layer only when the layer is enabled. The block runs inside a snapshot switch that is undone
 * afterwards.
 */
package unnamed;

public final class BlockGraphicsLayerModifier extends NodeLink implements LayoutModifierNode, DrawModifierNode {
    public Function1 block;

    public BlockGraphicsLayerModifier(Function1 block) {
        this.block = block;
    }

    @Override
    public final boolean isLayerCheckDisabled() {
        return false;
    }

    @Override
    public final MeasureResult measure(MeasureScope measureScope, Measurable measurable, long constraints) {
        Placeable placeable = measurable.measure(constraints);
        int width = placeable.width;
        int height = placeable.height;
        // The child keeps its own measured width and height, and placement is left to the action
        // built from the placeable and this node.
        PlacementAction placementAction = new PlacementAction(placeable, this, (byte) 9);
        return measureScope.layout(
                width,
                height,
                MapUtils.EMPTY,
                placementAction
        );
    }

    @Override
    public final boolean requiresCacheRefresh() {
        return false;
    }

    @Override
    public final String toString() {
        return "BlockGraphicsLayerModifier(block=" + this.block + ")";
    }

    @Override
    public final void draw(Painter painter) {
        NodeCoordinator coordinator = NodeUtils.requireCoordinator(this, 2);
        LayerParams layer;
        boolean enableLayer;
        if (!coordinator.hasCachedLayer) {
            // reuse one shared holder instead of allocating a new one per draw
            GraphicsLayerHolder sharedHolder = TerUiUtils.sharedHolder;
            if (sharedHolder == null) {
                TerUiUtils.sharedHolder = new GraphicsLayerHolder();
            } else {
                sharedHolder.clear();
            }

            GraphicsLayerHolder holder = TerUiUtils.sharedHolder;
            // The holder was just cleared or freshly created, so the block starts from the density
            // and size set here rather than from values left by an earlier draw.
            holder.density = coordinator.layerDensity.density;
            holder.size = ResultUtils.resolveDensity(coordinator.zIndex);

            Snapshot currentSnapshot = SnapshotUtils.current();
            Function1 readObserver;
            if (currentSnapshot != null) {
                readObserver = currentSnapshot.readObserver();
            } else {
                readObserver = null;
            }

            Snapshot previousSnapshot = SnapshotUtils.makeCurrent(currentSnapshot);

            try {
                this.block.invoke(holder);
            } finally {
                // Because the restore sits in finally, the previous snapshot comes back even when
                // the block throws.
                SnapshotUtils.restore(currentSnapshot, previousSnapshot, readObserver);
            }

            // Layer and visibility are read right after the block runs, before any later draw can
            // reuse the shared holder.
            layer = holder.layer;
            enableLayer = holder.layerEnabled;
        } else {
            layer = coordinator.cachedLayer;
            enableLayer = coordinator.cachedLayerVisible;
        }

        if (!enableLayer) {
            return;
        }

        ResourceLoader.drawLayer(painter, layer);
    }
}
