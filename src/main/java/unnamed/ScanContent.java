package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The scan screen's content (the SectionLambda of QrComposeUtils.scanScreen; not the connection
 * card's, which is SettingsScreenContent case 4): while active, the camera preview under the scan overlay.
 */
public final class ScanContent implements Function3 {
    private final ScanState state;
    private final Action0 onRequestAction;
    private final Action1 onResult;
    private final MutableState savedState;
    private final MutableState resultState;
    private final MutableState flagState;

    public ScanContent(ScanState state, Action0 onRequestAction, Action1 onResult, MutableState savedState, MutableState resultState,
            MutableState flagState) {
        this.state = state;
        this.onRequestAction = onRequestAction;
        this.onResult = onResult;
        this.savedState = savedState;
        this.resultState = resultState;
        this.flagState = flagState;
    }

    @Override
    public Object invoke(Object padding, Object arg1, Object arg2) {
        UiComposer composer = (UiComposer) arg1;
        if (state == ScanState.ACTIVE) {
            QrComposeUtils.cameraPreview(onResult, (Action2) (error, message) -> Unit.INSTANCE, composer, 0);
            QrComposeUtils.scanOverlay(0, composer);
        }
        return Unit.INSTANCE;
    }
}
