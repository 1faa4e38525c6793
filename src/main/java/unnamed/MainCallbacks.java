package unnamed;

import android.content.Intent;
import android.graphics.Bitmap;

import com.belvetec.ang.dto.entities.ProfileItem;
import com.belvetec.ang.enums.EConfigType;
import com.belvetec.ang.ui.main.MainActivity;

import kotlin.Unit;

import online.lanvetro.ter.R;

/**
 * The server list's actions that need its activity (MainActivity passes them to MainScreen). Kind 2
 * takes an ImportAction: ImportManually(type) opens the editor of that type (an EConfigType
 * ordinal) for a new profile of the shown group, ShareQrCode(guid) shows the QR image of the
 * profile's share link (the view model's shareQr, which MainScreen shows);
 * kind 3 takes a profile's guid and opens the editor of its type. An editor runs for its result,
 * which ProfileEditorResultCallback kind 1 takes; it gets the extras guid, isRunning and
 * subscriptionId.
 */
public final class MainCallbacks implements Action1 {
    public final MainActivity activity;
    public final byte kind;

    public MainCallbacks(MainActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        MainState state = (MainState) activity.getViewModel().uiState.getValue();
        switch (kind) {
            case 2:
                if (value instanceof ImportManually) {
                    edit(EConfigType.values()[((ImportManually) value).type], "", state.groupId, state.isRunning);
                } else if (value instanceof ShareQrCode) {
                    Bitmap image = ProfileSharing.shareQrCode(((ShareQrCode) value).guid, 800);
                    if (image == null) {
                        ToastUtils.show(activity, R.string.toast_failure);
                    }
                    activity.getViewModel().shareQr.setValue(image);
                }
                return Unit.INSTANCE;
            case 3:
                String guid = (String) value;
                ProfileItem profile = MmkvStore.decodeProfile(guid);
                if (profile != null) {
                    edit(profile.getConfigType(), guid, profile.getSubscriptionId(), state.isRunning);
                }
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("no lambda body for kind " + kind);
        }
    }

    private void edit(EConfigType type, String guid, String subscriptionId, boolean running) {
        Intent intent = new Intent().setClassName(activity, "com.belvetec.ang.ui.server." + editor(type))
                .putExtra("guid", guid).putExtra("isRunning", running).putExtra("subscriptionId", subscriptionId);
        activity.registerForResult(new ProfileEditorResultCallback(activity, (byte) 1), new ResultContract((byte) 3)).launch(intent);
    }

    /** The editor activity of each kind of profile. */
    private static String editor(EConfigType type) {
        switch (type) {
            case VMESS:
                return "ServerVmessActivity";
            case VLESS:
                return "ServerVlessActivity";
            case SHADOWSOCKS:
                return "ServerShadowsocksActivity";
            case SOCKS:
                return "ServerSocksActivity";
            case HTTP:
                return "ServerHttpActivity";
            case TROJAN:
                return "ServerTrojanActivity";
            case WIREGUARD:
                return "ServerWireguardActivity";
            case HYSTERIA:
            case HYSTERIA2:
                return "ServerHysteria2Activity";
            case POLICYGROUP:
                return "ServerGroupActivity";
            case PROXYCHAIN:
                return "ServerProxyChainActivity";
            default:
                return "ServerCustomConfigActivity";
        }
    }
}
