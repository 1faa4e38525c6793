package unnamed;

import com.belvetec.ang.dto.entities.ProfileItem;
import com.belvetec.ang.enums.EConfigType;

/**
 * The first form state of a profile editor: the fields of the profile it opened
 * (getInitialConfig) in a ProfileConfig. A merged lambda; the kind names the editor (3 Trojan,
 * 4 VLESS, 5 VMess, 6 WireGuard, 7 HTTP, 8 Shadowsocks, 9 SOCKS, 10 Hysteria2) and all kinds share
 * this body. Numbers the core keeps as Int are edited as text ("" when unset), as is an unset
 * stream security (the security section reads it as text) and an unset address and port.
 * Other names its callers used: Producer (its type), ProfileStateLambda (ServerHttpActivity; the
 * pending ProfileStateLambda is another class).
 */
public final class FormStateInit implements Action0 {
    public final ProfileEditorActivity activity;
    public final byte kind;

    public FormStateInit(ProfileEditorActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        ProfileItem item = activity.getInitialConfig();
        boolean vless = item.getConfigType() == EConfigType.VLESS;
        boolean reality = "reality".equals(item.getSecurity());
        return new ProfileConfig(item.getConfigType(), item.getRemarks(), orEmpty(item.getServer()), orEmpty(item.getServerPort()),
                item.getPassword(), vless ? null : item.getMethod(), item.getFlow(), vless ? item.getMethod() : null,
                item.getUsername(), item.getSecretKey(), reality ? null : item.getPublicKey(), item.getLocalAddress(),
                item.getPreSharedKey(), item.getReserved(), text(item.getMtu()), item.getKeepAlive(), item.getObfsPassword(),
                item.getPortHopping(), item.getPortHoppingInterval(), item.getPinSHA256(), item.getBandwidth(),
                item.getNetwork() == null ? "tcp" : item.getNetwork(), item.getHeaderType(), item.getSeed(), item.getAuthority(),
                item.getQuicSecurity(), item.getQuicKey(), item.getHost(), item.getPath(), item.getServiceName(),
                item.getXhttpMode(), item.getMode(), text(item.getUpMbps()), text(item.getDownMbps()), item.getXhttpExtra(),
                item.getSecurity() == null ? "" : item.getSecurity(), item.getSni(), Boolean.TRUE.equals(item.getInsecure()), item.getFingerPrint(), item.getAlpn(),
                reality ? item.getPublicKey() : null, item.getShortId(), item.getSpiderX(), item.getMldsa65Verify(),
                item.getEchConfigList(), item.getEchForceQuery(), item.getPinnedCA256(), item.getFinalMask(),
                item.getRemoteDNS(), item.getVerifyPeerCertByName(), null);
    }

    /** A new profile's unset address and port are edited (and checked) as blank text. */
    private static String orEmpty(String value) {
        return value == null ? "" : value;
    }

    private static String text(Integer value) {
        return value == null ? "" : value.toString();
    }
}
