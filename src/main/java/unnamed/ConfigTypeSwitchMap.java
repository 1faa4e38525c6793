/*
 * Maps each EConfigType constant's ordinal to a fixed case number from 1 to 9 in an array built
 * once by the static initializer, for switches elsewhere to branch on.
 */
package unnamed;

import com.belvetec.ang.enums.EConfigType;

public abstract class ConfigTypeSwitchMap {
    public static final int[] $SwitchMap$com$v2ray$ang$enums$EConfigType;

    static {
        int[] ordinals = new int[EConfigType.values().length];
        try {
            // Each entry has its own try, so a constant missing at run time throws
            // NoSuchFieldError, is skipped and keeps 0 while the others still fill; e.g. VMESS's
            // slot holds 1.
            ordinals[EConfigType.VMESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[EConfigType.SHADOWSOCKS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[EConfigType.SOCKS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[EConfigType.VLESS.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[EConfigType.TROJAN.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[EConfigType.WIREGUARD.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[EConfigType.HYSTERIA2.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[EConfigType.HTTP.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[EConfigType.HYSTERIA.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$v2ray$ang$enums$EConfigType = ordinals;
    }
}
