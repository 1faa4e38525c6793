/*
 * The kinds of server profile the app can store and edit, each with the scheme of its share link
 * (none for the kinds that have no link).
 */
package com.belvetec.ang.enums;

public enum EConfigType {
    VMESS("vmess://"),
    CUSTOM(""),
    SHADOWSOCKS("ss://"),
    SOCKS("socks://"),
    VLESS("vless://"),
    TROJAN("trojan://"),
    WIREGUARD("wireguard://"),
    HYSTERIA("hysteria://"),
    HYSTERIA2("hysteria2://"),
    HTTP("http://"),
    POLICYGROUP(""),
    PROXYCHAIN("");

    private final String protocolScheme;

    EConfigType(String protocolScheme) {
        this.protocolScheme = protocolScheme;
    }

    public String getProtocolScheme() {
        return protocolScheme;
    }
}
