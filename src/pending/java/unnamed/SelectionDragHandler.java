package unnamed;

/**
 * Turns pointer gestures into selection updates on a SelectionController. onStart cancels pending
 * controller work, records the drag start, activates the controller and places the selection;
 * after a double or later click it also sets an anchor. onDrag, onExtend and onExtendDrag all move
 * the selection through moveSelection. moveSelection clears anchored whenever a result stops
 * matching the anchor. onDragDone commits the anchor only while anchored still holds.
 */
public final class SelectionDragHandler implements DragHandler {
    public final SelectionController editor;
    public Anchor anchor;
    public boolean anchored;

    public SelectionDragHandler(SelectionController editor) {
        this.editor = editor;
        // Starts true before any anchor is set. While it stays true, onDragDone passes whatever
        // anchor is currently held.
        this.anchored = true;
    }

    @Override
    public final void onDragDone() {
        // Commits only if no move made since the anchor was set produced a result that fails to
        // match it.
        if (anchored) {
            editor.commitSelection(anchor);
        }
    }

    @Override
    public final boolean onExtendDrag(long position) {
        SelectionController controller = editor;
        // A disabled controller or empty text rejects the gesture, as does a missing layout below.
        // onStart and onDrag use the same checks.
        if (!controller.isEnabled() || controller.getValue().annotatedString.text.length() == 0) {
            return false;
        }
        LayoutResult layoutResult = controller.layoutResult;
        if (layoutResult == null || layoutResult.getLayout() == null) {
            return false;
        }
        // Extending passes AppLogger.none where onDrag passes the real pointer event.
        moveSelection(controller.getValue(), position, false, AppLogger.none);
        return true;
    }

    @Override
    public final boolean onStart(long position, PointerEvent event, int clickCount) {
        SelectionController controller = editor;
        if (!controller.isEnabled() || controller.getValue().annotatedString.text.length() == 0) {
            return false;
        }
        LayoutResult layoutResult = controller.layoutResult;
        if (layoutResult == null || layoutResult.getLayout() == null) {
            return false;
        }
        // Pending controller work is cancelled before the new gesture takes over.
        Cancellable cancellable = controller.cancellable;
        if (cancellable != null) {
            Cancellable.cancel(cancellable);
        }
        controller.dragStart = position;
        controller.lastOffset = -1;
        controller.setActive(true);
        // Only the initial placement passes true for isStartHandle; every later update passes
        // false.
        long prevOffset = moveSelection(controller.getValue(), controller.dragStart, true, event);
        // On a double or later click, the anchor is set to this result. Setting anchored after
        // moveSelection keeps that call's own match check from clearing it.
        if (clickCount >= 2) {
            this.anchored = true;
            this.anchor = new Anchor(prevOffset);
        }
        return true;
    }

    @Override
    public final boolean onDrag(long position, PointerEvent event) {
        SelectionController controller = editor;
        if (!controller.isEnabled() || controller.getValue().annotatedString.text.length() == 0) {
            return false;
        }
        LayoutResult layoutResult = controller.layoutResult;
        if (layoutResult == null || layoutResult.getLayout() == null) {
            return false;
        }
        moveSelection(controller.getValue(), position, false, event);
        return true;
    }

    @Override
    public final boolean onExtend(long position) {
        SelectionController controller = editor;
        LayoutResult layoutResult = controller.layoutResult;
        // Unlike the other entry points, empty text is not rejected here.
        if (layoutResult == null || layoutResult.getLayout() == null || !controller.isEnabled()) {
            return false;
        }
        controller.lastOffset = -1;
        Cancellable cancellable = controller.cancellable;
        if (cancellable != null) {
            Cancellable.cancel(cancellable);
        }
        moveSelection(controller.getValue(), position, false, AppLogger.none);
        return true;
    }

    /**
     * Updates the selection for the given position and shows the cursor when the result is collapsed,
     * otherwise the selection handles.
     */
    public final long moveSelection(ModifierNode2 layoutState, long position, boolean isStartHandle, PointerEvent prev) {
        SelectionController controller = editor;
        boolean addExtraCursorRendering = false;
        long res = controller.updateSelection(layoutState, position, isStartHandle, false, prev, false, null);
        // A result that does not match the anchor clears anchored, so onDragDone will not commit
        // it.
        if (!Anchor.matches(res, anchor)) {
            anchored = false;
        }

        if (Anchor.isCollapsed(res)) {
            addExtraCursorRendering = true;
        }
        controller.setHandleState(addExtraCursorRendering ? CursorOrSelection.Cursor : CursorOrSelection.Selection);
        return res;
    }

}
