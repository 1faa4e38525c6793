/*
 * Back-press handler for a dropdown spinner that reopens its popup, using the spinner's text
 * direction and alignment, when the internal popup is not showing.
 */
package unnamed;

public final class DropdownBackHandler extends TouchHost {
    public final DropdownSpinner popupView;
    public final SpinnerPopup anchorOwner;

    public DropdownBackHandler(DropdownSpinner spinner, DropdownSpinner anchorView, SpinnerPopup popup) {
        super(anchorView);
        this.popupView = spinner;
        this.anchorOwner = popup;
    }

    @Override
    public final PopupCallback getAnchorOwner() {
        return this.anchorOwner;
    }

    @Override
    public final boolean onBackPressed() {
        DropdownSpinner popupView = this.popupView;
        InternalPopup mInternalPopup = popupView.getInternalPopup();

        boolean isShowing = mInternalPopup.isShowing();

        if (!isShowing) {
            int textDirection = popupView.getTextDirection();
            int textAlignment = popupView.getTextAlignment();

            popupView.popup.show(textDirection, textAlignment);
        }
        // Returns true either way, so every back press is reported as handled.
        return true;
    }
}
