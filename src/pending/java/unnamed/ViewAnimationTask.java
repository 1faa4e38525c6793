/*
 * A listener for the fade animation of a NightModeController's action mode view. Kinds 0 and 1
 * show the view when the animation starts and restore full alpha when it ends. The default kind,
 * when it ends, hides the view, dismisses the popup or asks the parent for insets, clears the
 * view, and requests insets on the content root. Every kind's run removes the listener from
 * fadeAnimation and sets that field to null.
 */
package unnamed;

import android.view.View;
import android.widget.PopupWindow;

public final class ViewAnimationTask extends ViewAnimationListener {
    /**
     * The controller is reached differently per kind. For 0 the target is a ControllerHolder, for
     * 1 it is the controller itself, and for any other value it is a Database whose owner is the
     * controller.
     */
    public final byte kind;
    public final Object target;

    public ViewAnimationTask(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                NightModeController controller = ((ControllerHolder) this.target).controller;
                controller.actionModeView.setAlpha(1.0f);
                controller.fadeAnimation.setListener(null);
                controller.fadeAnimation = null;
                return;
            case 1:
                NightModeController controller2 = (NightModeController) this.target;
                controller2.actionModeView.setAlpha(1.0f);
                controller2.fadeAnimation.setListener(null);
                controller2.fadeAnimation = null;
                return;
            default:
                NightModeController controller3 = (NightModeController) ((Database) this.target).owner;
                // 8 is View.GONE.
                controller3.actionModeView.setVisibility(8);
                PopupWindow popupWindow = controller3.actionModePopup;
                // With no popup held, the parent, when it is a View, is asked to reapply window
                // insets instead.
                if (popupWindow != null) {
                    popupWindow.dismiss();
                } else if (controller3.actionModeView.getParent() instanceof View) {
                    ((View) controller3.actionModeView.getParent()).requestApplyInsets();
                }
                controller3.actionModeView.clear();
                controller3.fadeAnimation.setListener(null);
                controller3.fadeAnimation = null;
                controller3.contentRoot.requestApplyInsets();
                return;
        }
    }

    @Override
    public void onAnimationStart() {
        switch (this.kind) {
            case 0:
                ((ControllerHolder) this.target).controller.actionModeView.setVisibility(0);
                return;
            case 1:
                NightModeController controller = (NightModeController) this.target;
                // 0 is View.VISIBLE.
                controller.actionModeView.setVisibility(0);
                // Only kind 1 also asks a View parent to reapply insets on start; the default kind
                // does nothing when the animation starts.
                if (controller.actionModeView.getParent() instanceof View) {
                    ((View) controller.actionModeView.getParent()).requestApplyInsets();
                    return;
                }
                return;
            default:
                return;
        }
    }
}
