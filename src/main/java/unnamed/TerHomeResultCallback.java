/*
 * Handles results for TerHomeActivity, with the mode byte choosing how. Mode 0 expects a
 * LaunchResult: on success it starts the service, otherwise it sets an error on the view model.
 * Every other mode expects a Boolean and, when true, shows an update notification if update info
 * exists.
 */
package unnamed;

import android.app.Activity;
import android.os.Build;

import com.belvetec.ang.enums.PermissionType;

import online.lanvetro.ter.R;
import online.lanvetro.ter.ui.TerHomeActivity;

public final class TerHomeResultCallback implements ResultCallback {
    public final byte mode;
    public final TerHomeActivity activity;

    public TerHomeResultCallback(TerHomeActivity terHomeActivity, byte b) {
        this.mode = b;
        this.activity = terHomeActivity;
    }

    @Override
    public final void accept(Object obj) {
        switch (mode) {
            case 0:
                LaunchResult launchResult = (LaunchResult) obj;
                launchResult.getClass();
                if (launchResult.resultCode == Activity.RESULT_OK) {
                    // ACCESS_LOCAL_NETWORK is requested only on SDK 37 and above; startService
                    // runs on every RESULT_OK either way.
                    if (Build.VERSION.SDK_INT >= 37) {
                        this.activity.requestPermission(PermissionType.ACCESS_LOCAL_NETWORK, new ClientConfig((byte) 4));
                    }
                    CoreLogger.INSTANCE.startService(this.activity);
                } else {
                    // Any result code other than RESULT_OK, including cancellation, sets the
                    // ter_vpn_denied string as the error.
                    VpnViewModel vmHomeViewModel = this.activity.getHomeViewModel();
                    vmHomeViewModel.setError(vmHomeViewModel.getResString(R.string.ter_vpn_denied));
                }
                break;
            default:
                // Any mode other than 0 must receive a Boolean, or this cast throws
                // ClassCastException.
                if (((Boolean) obj).booleanValue()) {
                    UpdateManager manager = UpdateManager.INSTANCE;
                    UpdateInfo updateInfo = manager.getUpdateInfo();
                    // A null UpdateInfo shows no notification.
                    if (updateInfo != null) {
                        PlatformHelpers.showUpdateAvailableNotification(this.activity, updateInfo);
                    }
                }
                break;
        }
    }
}
