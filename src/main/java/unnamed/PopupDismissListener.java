/*
 * When the popup is dismissed, removes the given global layout listener from the view tree
 * observer of the owner's anchor view.
 */
package unnamed;

import android.view.ViewTreeObserver;
import android.widget.PopupWindow;

public final class PopupDismissListener implements PopupWindow.OnDismissListener {
    public final GlobalLayoutListener layoutListener;
    public final PopupMenuHelper owner;

    public PopupDismissListener(PopupMenuHelper menuPopupHelper, GlobalLayoutListener onGlobalLayoutListener) {
        this.owner = menuPopupHelper;
        this.layoutListener = onGlobalLayoutListener;
    }

    @Override
    public final void onDismiss() {
        ViewTreeObserver viewTreeObserver = this.owner.anchorView.getViewTreeObserver();
        // removeGlobalOnLayoutListener is the older Android name for removeOnGlobalLayoutListener
        // and removes the same registration.
        if (viewTreeObserver != null) {
            viewTreeObserver.removeGlobalOnLayoutListener(this.layoutListener);
        }
    }
}
