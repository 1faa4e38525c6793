/*
 * Handles activity results for MainActivity, and kind picks one of three behaviours. With kind 0,
 * an OK result imports a config. With kind 1, the profile editor's outcome is acted on. Any other
 * kind applies pending preference flags and reloads two display settings into the view model's
 * uiState, whatever the result code. Every branch casts its argument to LaunchResult and works
 * through the activity's view model.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import kotlinx.coroutines.flow.MutableStateFlow;

import com.belvetec.ang.ui.main.MainActivity;

public final class ProfileEditorResultCallback implements ResultCallback {
    public final byte kind;
    public final MainActivity activity;

    public ProfileEditorResultCallback(MainActivity activity, byte kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void accept(Object obj) {
        byte kind = this.kind;
        NoOpAction action = NoOpAction.INSTANCE;
        MainActivity activity = this.activity;
        switch (kind) {
            case 0:
                LaunchResult result = (LaunchResult) obj;
                int i = MainActivity.ZERO;
                // Throws NullPointerException if the result is null; the same applies in the other
                // two branches.
                result.getClass();
                if (result.resultCode == Activity.RESULT_OK) {
                    activity.importConfig();
                    return;
                }
                return;
            case 1:
                LaunchResult result2 = (LaunchResult) obj;
                int i2 = MainActivity.ZERO;
                result2.getClass();
                if (result2.resultCode == Activity.RESULT_OK) {
                    Intent resultData = result2.data;
                    if (resultData != null) {
                        String action2 = resultData.getStringExtra("com.belvetec.ang.extra.PROFILE_EDITOR_ACTION");
                        if (action2 == null) {
                            return;
                        }
                        // Only the "saved" and "deleted" outcomes are handled; a missing data
                        // intent, a missing action or any other value returns without effect.
                        if (action2.equals("saved") || action2.equals("deleted")) {
                            boolean restartService = resultData.getBooleanExtra("com.belvetec.ang.extra.PROFILE_EDITOR_RESTART_SERVICE", false);
                            // a saved profile that is the selected one needs a service restart as well
                            boolean savedSelected = action2.equals("saved")
                                    && Equality.areEqual(resultData.getStringExtra("com.belvetec.ang.extra.PROFILE_EDITOR_GUID"),
                                    ((MainState) activity.getViewModel().uiState.getValue()).selectedGuid);
                            // The NoOpAction event reaches the view model before any restart. For
                            // example, saving a profile that is not the selected one, without the
                            // restart extra, only sends the event. Saving the selected profile
                            // also restarts.
                            activity.getViewModel().handleEvent(action);
                            if (restartService || savedSelected) {
                                CoreLogger.restart(activity);
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            default:
                LaunchResult result3 = (LaunchResult) obj;
                int i3 = MainActivity.ZERO;
                result3.getClass();
                // compareAndSet(true, false) reads and clears each flag in one step, so a pending
                // change is acted on once, even if this callback fires again.
                boolean compareAndSet = PrefChangeTracker.restartNeeded.compareAndSet(true, false);
                boolean compareAndSet2 = PrefChangeTracker.refreshNeeded.compareAndSet(true, false);
                ChatController mainViewModel = activity.getViewModel();

                MutableStateFlow state = mainViewModel.uiState;
                Object value;
                MainState mainState;
                // Copies the current ui state with pref_confirm_remove and
                // pref_double_column_display read fresh from settings, retrying until no other
                // write slipped in between.
                do {
                    value = state.getValue();
                    mainState = (MainState) value;
                } while (!state.compareAndSet(value, MainState.copy(mainState, null, null, null, false, false, null, null, MmkvStore.settings().getBoolean("pref_confirm_remove", false), MmkvStore.settings().getBoolean("pref_double_column_display", false), null, 639)));

                // The view model event is sent before the restart, and only when the refresh flag
                // was set.
                if (compareAndSet2) {
                    activity.getViewModel().handleEvent(action);
                }
                if (compareAndSet) {
                    CoreLogger.restart(activity);
                    return;
                }
                return;
        }
    }
}
