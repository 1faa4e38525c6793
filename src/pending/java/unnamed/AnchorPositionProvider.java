/*
 * Positions a popup relative to an anchor by turning a fixed offset in the anchor's coordinates
 * into the target's local coordinates.
 */
package unnamed;

public final class AnchorPositionProvider implements PopupAnchor {
    public final AnchorState anchorState;
    public final long offset;

    public AnchorPositionProvider(AnchorState anchorState, long offset) {
        this.anchorState = anchorState;
        this.offset = offset;
    }

    @Override
    public final PopupProvider getPopupProvider() {
        return ComposeUtils.popupProvider(this.anchorState);
    }

    @Override
    public final long getAnchorOffset(Coordinates target) {
        Coordinates coordinates = (Coordinates) this.anchorState.anchorCoordinates.getValue();
        // If the anchor has not been placed yet, the error is reported and raised; an anchor that
        // is placed but detached yields offset 0.
        if (coordinates == null) {
            IllegalStates.report("Tried to open context menu before the anchor was placed.");
            Unreachable.raise();
            return 0;
        } else if (!coordinates.isAttached()) {
            return 0;
        } else {
            // The offset goes from anchor-local space to root space and then into the target's
            // space.
            return target.rootToLocal(coordinates.localToRoot(this.offset));
        }
    }

    @Override
    public final Rect2 getPopupPosition(Coordinates target) {
        return NodeUpdates.boundsOf(getAnchorOffset(target), 0L);
    }
}
