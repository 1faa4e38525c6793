/*
 * The kinds of server profile the app can store and edit.
 */
package com.belvetec.ang.enums;

public enum EConfigType {
    VMESS,
    CUSTOM,
    SHADOWSOCKS,
    SOCKS,
    VLESS,
    TROJAN,
    WIREGUARD,
    HYSTERIA,
    HYSTERIA2,
    HTTP,
    POLICYGROUP,
    PROXYCHAIN
}
