/*
 * Draws the QR scan screen's top bar as a composable lambda. It emits a title bar whose back
 * action is onBack, then an image icon whose click runs onToolbarAction. Both texts are resolved
 * through the composer on each call, so they follow the current string resources.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import online.lanvetro.ter.R;

/**
 * The scan screen's top bar (QrComposeUtils.scanScreen): the title with a back icon, and the
 * select-image action (onToolbarAction: the scanner picks an image to read).
 */
public final class ScanTopBar implements Function2 {
    private final Action0 onBack;
    private final boolean active;
    private final MutableState savedState;
    private final Action0 onMenuAction;
    private final Action0 onRequestAction;
    private final Action0 onToolbarAction;
    private final MutableState resultState;
    private final MutableState flagState;

    public ScanTopBar(Action0 onBack, boolean active, MutableState savedState, Action0 onMenuAction, Action0 onRequestAction,
            Action0 onToolbarAction, MutableState resultState, MutableState flagState) {
        this.onBack = onBack;
        this.active = active;
        this.savedState = savedState;
        this.onMenuAction = onMenuAction;
        this.onRequestAction = onRequestAction;
        this.onToolbarAction = onToolbarAction;
        this.resultState = resultState;
        this.flagState = flagState;
    }

    @Override
    public Object invoke(Object arg1, Object arg2) {
        UiComposer composer = (UiComposer) arg1;
        // The title bar is emitted first, so the select-image icon comes after it in the
        // composer's sequence.
        PlainViews.topBar(ResourceText.stringResource(R.string.menu_item_scan_qrcode, composer), onBack, composer);
        // The icon's label comes from the acc_select_image string, which gives the drawable a text
        // description next to its click action.
        PlainViews.icon(R.drawable.ic_image_24dp, ResourceText.stringResource(R.string.acc_select_image, composer), onToolbarAction, composer);
        return Unit.INSTANCE;
    }
}
