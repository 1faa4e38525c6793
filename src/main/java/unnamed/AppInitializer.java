/*
 * Runs one of two MainActivity actions, picked by kind. Kind 0 builds the view-model factory over
 * a repository bound to the app's AngApplication. Any other kind turns off the advanced flag in
 * the ter_mode preferences and switches to TerHomeActivity.
 */
package unnamed;

import android.content.Context;
import android.app.Application;
import kotlin.Unit;
import android.content.Intent;
import android.content.SharedPreferences;

import com.belvetec.ang.AngApplication;
import com.belvetec.ang.ui.main.MainActivity;

import online.lanvetro.ter.ui.TerHomeActivity;

public final class AppInitializer implements Action0 {
    public final MainActivity activity;
    public final byte kind;

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                int launchState = MainActivity.ZERO;
                Application application = this.activity.getApplication();
                // getClass() here acts only as a null check, throwing NullPointerException before
                // the factory is built.
                application.getClass();
                Application application2 = this.activity.getApplication();
                application2.getClass();
                // The cast fails with ClassCastException unless the application is an
                // AngApplication.
                AppRepository repository = new AppRepository((AngApplication) application2);
                return new ViewModelFactory2(application, repository);
            default:
                int currentState = MainActivity.ZERO;
                SharedPreferences sp =
                        activity.getSharedPreferences("ter_mode", Context.MODE_PRIVATE);
                // apply() updates the preference in memory at once and writes it to disk in the
                // background.
                sp.edit().putBoolean("advanced", false).apply();
                Intent intent = new Intent(activity, TerHomeActivity.class);
                intent.addFlags(67108864 | 536870912 | Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(intent);
                // finish() after startActivity takes MainActivity off the back stack.
                activity.finish();
                return Unit.INSTANCE;

        }
    }

    public AppInitializer(MainActivity activity, byte kind) {
        this.kind = kind;
        this.activity = activity;

    }
}
