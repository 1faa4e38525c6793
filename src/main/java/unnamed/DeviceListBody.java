package unnamed;

import android.content.Context;

import java.util.List;

import online.lanvetro.ter.R;

/**
 * The Devices screen's body: the hint over the list (the pending BuildersKt.devicesScreen) and the
 * list card (the tree's ScreenContent case 8, which stays pending with its merged class). An empty
 * device list shows the empty text. The device rows and their actions wait for the device entity
 * (ScreenContent's DeviceInfo), which no caller in the build fills: the account stand-in answers no
 * devices. Padding, colour and sizes are the renderer's.
 */
public final class DeviceListBody {
    private DeviceListBody() {
    }

    public static void invoke(AccountState state, Context context, UiComposer composer) {
        PlainViews.text(context.getString(R.string.ter_acct_devices_hint), composer);
        List devices = state.devices;
        if (devices.isEmpty()) {
            composer.startReplaceGroup(-276809975);
            PlainViews.text(context.getString(R.string.ter_acct_devices_empty), composer);
        } else {
            composer.startReplaceGroup(-276686967);
        }
        composer.endGroup(false);
    }
}
