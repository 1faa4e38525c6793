/*
 * Enables the node only when the owner is focusable and the view has focusable content. It then
 * passes the focused descendant's bounds to onAction, if there is one.
 */
package unnamed;

import android.view.View;

public final class FocusableNode extends NodeLink implements Focusable {
    @Override
    public final void populateNodeInfo(Togglable node) {
        View view = q91.B(this);
        node.setEnabled(owner.focusable && q91.B(this).hasFocusable());
        View findFocus = view.findFocus();
        if (findFocus != null) {
            node.onAction(FocusBounds.computeBounds(findFocus, view));
        }
    }
}
