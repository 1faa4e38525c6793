/*
 * Handles a focus move into an embedded Android view. With kind 0, if neither the view nor a
 * descendant has focus, it asks the view to take focus in the request's direction. It passes the
 * bounds of the currently active focus target as a hint and cancels the request when the view
 * refuses. Other kinds look up the view and return without acting.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

public final class FocusScrollAction implements jh1 {
    public final ViewFocusNode host;
    public final byte kind;

    public FocusScrollAction(ViewFocusNode host, byte kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final Object j(Object obj) {
        bx4 unit = bx4.a;
        byte kind = this.kind;
        ViewFocusNode node = this.host;
        FocusMoveRequest request = (FocusMoveRequest) obj;
        switch (kind) {
            case 0:
                View view = InteropViews.viewOf(node);
                // When focus is already in this view or below it, the request is left as it is.
                if (!view.isFocused() && !view.hasFocus()) {
                    FocusControl focusOwner = ((ComposeHostView) NodeUtils.requireOwner(node)).getFocusOwner();
                    View ownerView = Alignment.ownerView(node);
                    Integer direction = FocusDirections.toViewDirection(request.direction);
                    int[] ownerLocation = new int[2];
                    ownerView.getLocationOnScreen(ownerLocation);
                    int[] viewLocation = new int[2];
                    view.getLocationOnScreen(viewLocation);
                    FocusTarget activeChild = ComposeCore.findActiveChild(((FocusControlImpl) focusOwner).rootTarget);
                    // bounds is null when no child is active, and then no rect is passed. Each
                    // edge is truncated to int and shifted by the screen offset between the owner
                    // and the view: with the owner at x 0, the view at x 100 and a left edge of
                    // 150.7, the rect's left is 50.
                    Rect2 bounds = activeChild != null ? ComposeCore.boundsOf(activeChild) : null;
                    // Bounds of the focused child, moved from the owner view into this view's coordinates.
                    boolean focused = FocusDirections.requestFocus(view, direction, bounds != null ? new Rect(((int) bounds.left) + ownerLocation[0] - viewLocation[0], ((int) bounds.top) + ownerLocation[1] - viewLocation[1], ((int) bounds.right) + ownerLocation[0] - viewLocation[0], ((int) bounds.bottom) + ownerLocation[1] - viewLocation[1]) : null);
                    if (!focused) {
                        request.cancelled = true;
                    }
                }
                return unit;
            default:
                InteropViews.viewOf(node);
                return unit;
        }
    }
}
