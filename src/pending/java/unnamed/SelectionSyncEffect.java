/*
 * Reacts to new placement coordinates for a text field. It stores them on the shared LayoutState
 * and on the current layout result. When enabled, it refreshes the toolbar and handle visibility
 * for the selection mode, repositions the handles, and then pushes the updated layout to the
 * active input session's platform.
 */
package unnamed;

public final class SelectionSyncEffect implements ResultChannel {
    public final LayoutState state;
    public final boolean enabled;
    public final HostWindow window;
    public final FieldSelection selection;
    public final EditValue value;
    public final OffsetMapper offsetMapper;

    public SelectionSyncEffect(LayoutState state, boolean enabled, HostWindow window, FieldSelection selection,
            EditValue value, OffsetMapper offsetMapper) {
        this.state = state;
        this.enabled = enabled;
        this.window = window;
        this.selection = selection;
        this.value = value;
        this.offsetMapper = offsetMapper;
    }

    @Override
    public final Object invoke(Object o) {
        LayoutState layoutState = state;
        SnapshotState cursorHandle = layoutState.showCursorHandle;
        // The argument must be a PlacedCoordinates, and it is kept on the state so that later
        // layout reads see it.
        PlacedCoordinates coordinates = layoutState.coordinates = (PlacedCoordinates) o;
        NodeTracker tracker = layoutState.layoutResult();
        if (tracker != null) {
            tracker.innerCoordinates = coordinates;
        }
        if (enabled) {
            SelectionMode mode = layoutState.getMode();
            SelectionMode selectionMode = SelectionMode.Selection;
            FieldSelection manager = selection;
            EditValue current = value;
            // In selection mode the toolbar shows only while the field has focus and the window is
            // focused. Each handle's visibility is recomputed, and the cursor handle shows only
            // for a collapsed selection.
            if (mode == selectionMode) {
                if ((Boolean) layoutState.hasFocus.getValue() && ((HostWindowImpl) window).isFocused()) {
                    manager.showToolbar();
                } else {
                    manager.hideToolbar();
                }
                boolean startVisible = ResultBase.isHandleVisible(manager, true);
                layoutState.showStartHandle.setValue(startVisible);
                boolean endVisible = ResultBase.isHandleVisible(manager, false);
                layoutState.showEndHandle.setValue(endVisible);
                cursorHandle.setValue(TextRanges.isCollapsed(current.selection));
            } else if (layoutState.getMode() == SelectionMode.Cursor) {
                cursorHandle.setValue(ResultBase.isHandleVisible(manager, true));
            }
            OffsetMapper mapper = offsetMapper;
            TextFieldHelpers.updateHandles(layoutState, current, mapper);
            // The layout result is read again after updateHandles, so the most recent value is
            // used.
            NodeTracker updated = layoutState.layoutResult();
            if (updated != null) {
                InputSession session = layoutState.session;
                // Layout is sent only with a live, active session, attached inner coordinates and
                // known decoration coordinates. The bounds sent are the inner box in root
                // coordinates and the decoration box relative to it.
                if (session != null && layoutState.isActive()) {
                    PlacedCoordinates inner = updated.innerCoordinates;
                    if (inner != null && inner.isAttached()) {
                        PlacedCoordinates decoration = updated.decorationCoordinates;
                        if (decoration != null) {
                            TextLayoutInfo layout = updated.layout;
                            CoordinateTransform transform = new CoordinateTransform(inner, (byte) 8);
                            Bounds innerBounds = LayoutMath.boundsInRoot(inner);
                            Bounds decorationBounds = inner.localBoundingBoxOf(decoration, false);
                            // Only the session that is still current may push layout updates
                            if (Equality.areEqual((InputSession) session.service.current.get(), session)) {
                                session.platform.updateLayout(current, mapper, layout, transform, innerBounds,
                                        decorationBounds);
                            }
                        }
                    }
                }
            }
        }
        return UnitValue.INSTANCE;
    }
}
