/*
 * Reports focus properties from the node's view: focusable only while the node is attached and the
 * view has something focusable, with a focus target set from the focused view when one exists.
 */
package unnamed;

import android.view.View;

public final class FocusSemanticsNode extends ThumbNode implements FocusPropertiesNode {
    @Override
    public final void applySemantics(FocusProperties properties) {
        View view = Filters.requireView(this);
        properties.setFocusable(node.isAttached && Filters.requireView(this).hasFocusable());
        View focused = view.findFocus();
        if (focused != null) {
            properties.setTarget(FocusTarget.between(focused, view));
        }
    }
}
