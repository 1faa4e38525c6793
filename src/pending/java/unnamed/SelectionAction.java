/*
 * Zero-argument callback whose behaviour is chosen by a byte code fixed at construction; each code
 * reads or changes one piece of a text selection controller's state. Codes 0 to 3 and 5 return
 * positions, rectangles or the current editor value, 7 returns the negated enabled flag, 6 and 8
 * change the selection and return Unit, and code 4 computes a window-space rectangle or null. Any
 * other code invokes the controller's onFinish callback if one is set.
 */
package unnamed;

public final class SelectionAction implements Callback2 {
    /**
     * Selects the switch branch in invoke; values other than 0 to 8 fall to the default branch.
     */
    public final byte action;
    public final TextSelectionController manager;

    public SelectionAction(TextSelectionController controller, byte action) {
        this.action = action;
        this.manager = controller;
    }

    @Override // unnamed.Callback2
    public final Object invoke() {
        byte b = this.action;
        Unit unit = Unit.INSTANCE;
        TextSelectionController selectionManager = this.manager;
        switch (b) {
            case 0:
                // Cases 0 and 1 differ only in the first flag: true for case 0, false for case 1.
                return selectionManager.handlePosition(true, false);
            case 1:
                return selectionManager.handlePosition(false, false);
            case 2:
                return selectionManager.handleInfo(false).position;
            case 3:
                return (Rect2) selectionManager.contentRectState.getValue();
            case 4: {
                // Visible part of the selection or cursor area inside the text layout bounds
                ObservableValue handleModeState = selectionManager.handleModeState;
                EditorState state = selectionManager.editorState;
                boolean collapsed = TextRanges.isCollapsed(state.currentValue().selection);
                // A rectangle is produced only when the handle mode fits the selection (Cursor for
                // a collapsed one, Selection otherwise), no handle is being dragged and the
                // toolbar flag is true; any other case returns null.
                if ((collapsed && (HandleMode) handleModeState.getValue() == HandleMode.Cursor
                        || !collapsed && (HandleMode) handleModeState.getValue() == HandleMode.Selection)
                        && selectionManager.draggingHandle() == null && (Boolean) selectionManager.showToolbarState.getValue()) {
                    LayoutCoords coordinates = selectionManager.textLayoutCoordinates();
                    if (coordinates != null) {
                        Rect2 bounds = Renderer.boundsOf(coordinates);
                        // Container rectangle is the layout bounds moved into window coordinates:
                        // only the top-left corner is converted and the size is kept.
                        Rect2 containerRect = Updaters.rectOf(coordinates.localToWindow(bounds.topLeft()), bounds.size());
                        LayoutCoords layoutCoordinates = selectionManager.textLayoutCoordinates();
                        if (layoutCoordinates != null) {
                            long selection = state.currentValue().selection;
                            Rect2 contentRect;
                            // A collapsed selection uses the cursor rectangle, moved into window
                            // space the same way as the container.
                            if (TextRanges.isCollapsed(selection)) {
                                Rect2 cursorRect = selectionManager.cursorRect();
                                contentRect = Updaters.rectOf(layoutCoordinates.localToWindow(cursorRect.topLeft()), cursorRect.size());
                            } else {
                                // Handle offsets are converted to window space; their x halves set
                                // the left and right edges and their y halves the bottom.
                                long startOffset = layoutCoordinates.localToWindow(selectionManager.handleOffset(true));
                                long endOffset = layoutCoordinates.localToWindow(selectionManager.handleOffset(false));
                                // Without a text layout result the content rectangle becomes
                                // Rect2.ZERO.
                                TextLayout layout = selectionManager.layoutHolder.layoutCache.layoutResult();
                                if (layout == null) {
                                    contentRect = Rect2.ZERO;
                                } else {
                                    // Offsets are packed as x in the high and y in the low 32 bits
                                    float startTop = layout.cursorRect((int) (selection >> 32)).top;
                                    // Builds a point with x = 0 and y = the start line's top,
                                    // converts it, and keeps only the converted y; the end line
                                    // gets the same treatment below.
                                    long zeroBits = Float.floatToRawIntBits(0.0F);
                                    float startY = Float.intBitsToFloat((int) (layoutCoordinates.localToWindow(Float.floatToRawIntBits(startTop)
                                            & 0xffffffffL | zeroBits << 32) & 0xffffffffL));
                                    float endTop = layout.cursorRect((int) (selection & 0xffffffffL)).top;
                                    float endY = Float.intBitsToFloat((int) (layoutCoordinates.localToWindow((long) Float.floatToRawIntBits(0.0F)
                                            << 32 | Float.floatToRawIntBits(endTop) & 0xffffffffL) & 0xffffffffL));
                                    int startXBits = (int) (startOffset >> 32);
                                    float startX = Float.intBitsToFloat(startXBits);
                                    int endXBits = (int) (endOffset >> 32);
                                    float left = Math.min(startX, Float.intBitsToFloat(endXBits));
                                    float maxX = Math.max(Float.intBitsToFloat(startXBits), Float.intBitsToFloat(endXBits));
                                    // Equal handle x values would give zero width, so the right
                                    // edge is pushed out by one: handles both at x = 40 give left
                                    // 40 and right 41.
                                    float right = left == maxX ? maxX + 1.0F : maxX;
                                    // Top is the higher of the two line tops; bottom is the larger
                                    // y of the two handle positions.
                                    float top = Math.min(startY, endY);
                                    float bottom = Math.max(Float.intBitsToFloat((int) (startOffset & 0xffffffffL)),
                                            Float.intBitsToFloat((int) (endOffset & 0xffffffffL)));
                                    contentRect = new Rect2(left, top, right, bottom);
                                }
                            }
                            // Only the part inside the layout bounds is returned; a content
                            // rectangle entirely outside falls through to null.
                            if (contentRect.overlaps(containerRect)) {
                                return contentRect.intersect(containerRect);
                            }
                        } else {
                            // The first coordinates lookup succeeded but this second one did not;
                            // the mismatch goes to Diagnostics and Stopwatch.fail.
                            Diagnostics.reportError("textLayoutCoordinates should not be null.");
                            Stopwatch.fail();
                        }
                    }
                }
                return null;
            }
            case 5:
                // Case 5 returns the editor's current value; case 6 clears the selection and
                // returns Unit.
                return selectionManager.editorState.currentValue();
            case 6:
                selectionManager.deselect();
                return unit;
            case 7:
                // Case 7 returns true when the enabled state holds false.
                return !(Boolean) selectionManager.enabledState.getValue();
            case 8: {
                // Case 8 selects all text: the change tracker is reset, the selection spans 0 to
                // the text length, changes are applied and merged with the previous undo step when
                // possible, input is marked active, and the new selection is recorded as a pending
                // restart.
                TextFieldState textState = selectionManager.editorState.textState;
                textState.textFieldValue.changeTracker().reset();
                EditBuffer buffer = textState.textFieldValue;
                EditOps.setSelection(buffer, 0, buffer.text.length());
                textState.applyChanges(true, UndoBehavior.MergeIfPossible);
                textState.setInputActive(true);
                textState.setHasPendingRestart(textState.textFieldValue.selection);
                return unit;
            }
            default: {
                // Default branch: onFinish may be null, in which case nothing runs but Unit is
                // still returned.
                Callback2 callback = selectionManager.onFinish;
                if (callback != null) {
                    callback.invoke();
                }
                return unit;
            }
        }
    }
}
