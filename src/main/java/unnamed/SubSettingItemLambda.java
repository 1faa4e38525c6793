package unnamed;

import android.content.Intent;

import com.belvetec.ang.dto.SubscriptionUpdateMessage;
import com.belvetec.ang.ui.subscription.SubEditActivity;
import com.belvetec.ang.ui.subscription.SubSettingActivity;

import java.util.Collections;

import kotlin.Unit;

import online.lanvetro.ter.R;

/**
 * The subscription list's actions on one subscription (the argument: its id). Kind 0 opens it in
 * the editor; kind 1 updates it now: the update service gets a forced SubscriptionUpdateMessage
 * (key 8) in "content"; kind 2 copies its URL.
 */
public final class SubSettingItemLambda implements Callback1 {
    public final SubSettingActivity activity;
    public final byte kind;

    public SubSettingItemLambda(SubSettingActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        String subId = (String) value;
        switch (kind) {
            case 0:
                activity.startActivity(new Intent(activity, SubEditActivity.class).putExtra("subId", subId));
                break;
            case 1:
                activity.startForegroundService(new Intent().setClassName(activity, "com.belvetec.ang.service.SubscriptionUpdateService")
                        .putExtra("content", new SubscriptionUpdateMessage(8, true, Collections.singletonList(subId))));
                break;
            default:
                com.belvetec.ang.dto.entities.SubscriptionItem item = MmkvStore.findSubscription(subId);
                if (item != null) {
                    FileHelper.copyText(activity, item.getUrl());
                    ToastUtils.show(activity, R.string.toast_success);
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
