package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.belvetec.ang.ui.TranslatorsActivity;

import kotlin.Unit;

/**
 * The actions that AboutActivity hands its screen; kind picks the body: 0 goes back, 1 opens the
 * translators screen.
 */
public final class AboutActions implements Action0 {
    public final Activity activity;
    public final byte kind;

    public AboutActions(Activity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                activity.onBackPressed();
                return Unit.INSTANCE;
            case 1:
                activity.startActivity(new Intent(activity, TranslatorsActivity.class));
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("no action body for kind " + kind);
        }
    }
}
