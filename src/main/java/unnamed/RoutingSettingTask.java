/*
 * Runs one of five routing-settings actions on invoke, chosen by the kind byte, and always returns
 * Unit. The actions are: close the activity, open the routing editor, import text read through
 * FileHelper on an IO coroutine, pass a callback to the activity, or export the stored rulesets as
 * JSON. The held activity serves as the context for every toast, intent and coroutine scope.
 */
package unnamed;

import android.content.Intent;

import com.belvetec.ang.ui.routing.RoutingEditActivity;
import com.belvetec.ang.ui.routing.RoutingSettingActivity;

import java.util.ArrayList;

import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import online.lanvetro.ter.R;

public final class RoutingSettingTask implements Callback2 {
    public final RoutingSettingActivity activity;
    /**
     * Values 0 to 3 each select their own case in invoke, and every other value falls to the
     * export branch.
     */
    public final byte kind;

    public RoutingSettingTask(RoutingSettingActivity routingSettingActivity, byte kind) {
        this.kind = kind;
        this.activity = routingSettingActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.activity.finish();
                return Unit.INSTANCE;
            case 1:
                this.activity.startActivity(new Intent(this.activity, RoutingEditActivity.class));
                return Unit.INSTANCE;
            case 2:
                RoutingSettingActivity routingSettingActivity = this.activity;
                String text;
                // If reading fails, the failure toast is shown and the method returns before any
                // coroutine starts. Handling the text is left to RoutingSettingTask2.
                try {
                    text = FileHelper.readText(routingSettingActivity);
                } catch (Exception unused) {
                    ToastUtils.showError(routingSettingActivity, R.string.toast_failure);
                    return Unit.INSTANCE;
                }
                CoroutineScope scope = ComposeCore.lifecycleScope(routingSettingActivity);
                // The read text is handed to a coroutine started on the IO dispatcher.
                BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new RoutingSettingTask2(text, routingSettingActivity, (byte) 0));
                return Unit.INSTANCE;
            case 3:
                RoutingSettingActivity routingSettingActivity2 = this.activity;
                // Case 3 only hands a kind-3 RoutingSettingCallback to performAction; what happens
                // next depends on that callback.
                routingSettingActivity2.performAction(new RoutingSettingCallback(routingSettingActivity2, (byte) 3));
                return Unit.INSTANCE;
            // A null or empty ruleset list shows the failure toast and copies nothing. Otherwise
            // the list is serialized by JsonUtils and passed to FileHelper.copyText before the
            // success toast.
            default:
                RoutingSettingActivity routingSettingActivity3 = this.activity;
                ArrayList list = MmkvStore.getRoutingRulesets();
                if (list == null || list.isEmpty()) {
                    ToastUtils.showError(routingSettingActivity3, R.string.toast_failure);
                } else {
                    FileHelper.copyText(routingSettingActivity3, JsonUtils.toJson(list));
                    ToastUtils.showSuccess(routingSettingActivity3, R.string.toast_success);
                }
                return Unit.INSTANCE;
        }
    }
}
