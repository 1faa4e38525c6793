package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.belvetec.ang.ui.shortcut.TaskerActivity;

import kotlin.Unit;

/**
 * The two actions of the Tasker setting screen (TaskerActivity hands them to
 * ComposeUtils.ShowDialogList). Kind 0, save: with an entry chosen, the plugin's result is its
 * bundle (com.twofortyfouram.locale.intent.extra.BUNDLE) naming the switch
 * (tasker_extra_bundle_switch) and the chosen entry's guid (tasker_extra_bundle_guid), and the
 * screen closes; with none chosen nothing is returned and the screen stays. Kind 1, back: closes
 * the screen without a result.
 */
public final class TaskerActionLambda implements Callback2 {
    public final TaskerActivity activity;
    public final byte kind;

    public TaskerActionLambda(TaskerActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 0) {
            int index = (Integer) activity.selectedIndex.getValue();
            if (index < 0) {
                return Unit.INSTANCE;
            }
            Bundle bundle = new Bundle();
            bundle.putBoolean("tasker_extra_bundle_switch", (Boolean) activity.switchState.getValue());
            bundle.putString("tasker_extra_bundle_guid", ((TaskerEntry) activity.entries.get(index)).guid);
            activity.setResult(Activity.RESULT_OK, new Intent().putExtra("com.twofortyfouram.locale.intent.extra.BUNDLE", bundle));
        }
        activity.finish();
        return Unit.INSTANCE;
    }
}
