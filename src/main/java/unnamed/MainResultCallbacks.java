package unnamed;

import android.app.Activity;
import android.util.Log;
import android.net.Uri;

import com.belvetec.ang.ui.main.MainActivity;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import online.lanvetro.ter.R;

/**
 * The results of MainActivity's launchers (contract 3, a LaunchResult): kind 0 the VPN consent
 * (granted: the service starts; refused: the denied message), kind 1 the file chooser (the chosen
 * file's config is imported: ChatController.importFile). Kind 2, the permission launcher, has no body: nothing
 * in the build launches it.
 */
public final class MainResultCallbacks implements ResultCallback {
    public final MainActivity activity;
    public final byte kind;

    public MainResultCallbacks(MainActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void accept(Object result) {
        LaunchResult launch = (LaunchResult) result;
        switch (kind) {
            case 0:
                if (launch.resultCode == Activity.RESULT_OK) {
                    activity.startService();
                } else {
                    ToastUtils.show(activity, R.string.ter_vpn_denied);
                }
                return;
            case 1:
                Uri uri = launch.resultCode == Activity.RESULT_OK && launch.data != null ? launch.data.getData() : null;
                if (uri == null) {
                    return;
                }
                String text;
                try (InputStream in = activity.getContentResolver().openInputStream(uri)) {
                    text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                } catch (Exception e) {
                    AppLogger.INSTANCE.log(Log.ERROR, "online.lanvetro.ter", "Failed to read the chosen file", e);
                    ToastUtils.show(activity, R.string.toast_failure);
                    return;
                }
                activity.getViewModel().importFile(text);
                return;
            default:
                throw new IllegalStateException("no lambda body for kind " + kind);
        }
    }
}
