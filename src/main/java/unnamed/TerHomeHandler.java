package unnamed;

import android.content.Intent;

import com.belvetec.ang.ui.main.MainActivity;

import kotlin.Unit;

import online.lanvetro.ter.ui.TerHomeActivity;

/**
 * The home activity's handlers without arguments; the byte picks the body.
 * 0 continues into the advanced mode: the flag is stored and MainActivity opened.
 * Other kinds throw: their bodies belong to screens not in the build yet.
 */
public final class TerHomeHandler implements Callback2 {
    public final TerHomeActivity activity;
    public final byte kind;

    public TerHomeHandler(TerHomeActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                activity.getSharedPreferences("ter_mode", TerHomeActivity.DEFAULT_FLAG).edit().putBoolean("advanced", true).apply();
                activity.advancedMode.setValue(false);
                activity.startActivity(new Intent(activity, MainActivity.class));
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("no lambda body for kind " + kind);
        }
    }
}
