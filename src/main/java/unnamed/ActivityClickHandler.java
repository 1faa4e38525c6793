package unnamed;

import android.app.Activity;

import kotlin.Unit;

/**
 * A click that acts on the hosting activity: kind 1 (the simple-mode pill) finishes it, which
 * returns to the simple mode under it; kind 26 (the deep link's cancel) finishes it too. Other names
 * its callers use: ActivityFinisher (ToggleRow), it3 (ScreenRenderer).
 */
public final class ActivityClickHandler implements Action0 {
    private final Activity activity;
    private final byte kind;

    public ActivityClickHandler(Activity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind != 1 && kind != 26) {
            throw new IllegalStateException("ActivityClickHandler kind " + kind);
        }
        activity.finish();
        return Unit.INSTANCE;
    }
}
