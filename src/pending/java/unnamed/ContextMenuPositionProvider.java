/*
 * Positions a context menu relative to the owner's anchor coordinates, turning the stored offset
 * into a point in a caller's layout space.
 */
package unnamed;

public final class ContextMenuPositionProvider implements MenuPositionProvider {
    public final ContextMenuState owner;
    public final long offset;

    public ContextMenuPositionProvider(ContextMenuState owner, long offset) {
        this.owner = owner;
        this.offset = offset;
    }

    @Override
    public final MenuModel createPositionProvider() {
        return MenuModels.forOwner(this.owner);
    }

    /**
     * Converts the offset from anchor-local to root space, then into localPosition's space. Asking
     * before the anchor exists throws; an anchor that is no longer attached yields 0.
     */
    @Override
    public final long anchorOffset(LayoutCoords localPosition) {
        LayoutCoords value = (LayoutCoords) this.owner.anchorCoordinates.getValue();
        if (value == null) {
            Checks.throwIllegalState("Tried to open context menu before the anchor was placed.");
            Failures.unreachable();
            return 0L;
        }
        if (!value.isAttached()) {
            return 0L;
        }
        return localPosition.rootToLocal(value.localToRoot(this.offset));
    }

    /**
     * A zero-size rectangle placed at the anchor point.
     */
    @Override
    public final RectArea anchorDpOffset(LayoutCoords localPosition) {
        return RectFactory.fromOffsetAndSize(this.anchorOffset(localPosition), 0L);
    }
}
