package unnamed;

import kotlin.Unit;

/** The scan overlay's draw block (a dim around the frame); drawing is the renderer's, so it draws nothing here. */
public final class ScanOverlayLambda implements Action1 {

    public ScanOverlayLambda(byte kind) {
    }

    @Override
    public Object invoke(Object drawScope) {
        return Unit.INSTANCE;
    }
}
