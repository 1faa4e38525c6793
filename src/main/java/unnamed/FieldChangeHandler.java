package unnamed;

import kotlin.Unit;

/**
 * The change handlers of the editors' own fields: each kind writes the new value into its field of
 * the form. Kinds 0-1 Shadowsocks (password, method), 2-3 SOCKS and 4-5 HTTP (user, password),
 * 6-11 Hysteria2 (password, obfuscation password, port hopping, its interval, pinned SHA-256,
 * bandwidth), 12 Trojan, 13 VLESS and 16 VMess id (the password), 14-15 VLESS encryption and flow,
 * 17 VMess security (the method), 18-25 WireGuard (final mask, remote DNS, secret key, peer public
 * key, pre-shared key, reserved, local address, MTU).
 * Other names its callers used: ResultChannel (its type), FieldUpdateLambda (ServerHttpActivity).
 */
public final class FieldChangeHandler implements Action1 {
    public final ProfileConfig form;
    public final byte kind;

    public FieldChangeHandler(ProfileConfig form, byte kind) {
        this.form = form;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        String text = (String) value;
        switch (kind) {
            case 1: form.getMethod().setValue(text); break;
            case 2: case 4: form.getUsername().setValue(text); break;
            case 7: form.getObfsPassword().setValue(text); break;
            case 8: form.getPortHopping().setValue(text); break;
            case 9: form.getPortHoppingInterval().setValue(text); break;
            case 10: form.getPinSha256().setValue(text); break;
            case 11: form.getBandwidth().setValue(text); break;
            case 14: form.getEncryption().setValue(text); break;
            case 15: form.getFlow().setValue(text); break;
            case 17: form.getMethod().setValue(text); break;
            case 18: form.getFinalMask().setValue(text); break;
            case 19: form.getRemoteDns().setValue(text); break;
            case 20: form.getPrivateKey().setValue(text); break;
            case 21: form.getPeerPublicKey().setValue(text); break;
            case 22: form.getPreSharedKey().setValue(text); break;
            case 23: form.getReserved().setValue(text); break;
            case 24: form.getLocalAddress().setValue(text); break;
            case 25: form.getMtu().setValue(text); break;
            default: form.updatePassword(text); break;
        }
        return Unit.INSTANCE;
    }
}
