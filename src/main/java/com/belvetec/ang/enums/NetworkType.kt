package com.belvetec.ang.enums

/**
 * The transports a profile's stream can use, by the name the share links and the core config
 * carry (the `networks` array lists them in this order).
 */
enum class NetworkType(val type: String) {
    TCP("tcp"),
    KCP("kcp"),
    WS("ws"),
    HTTP_UPGRADE("httpupgrade"),
    XHTTP("xhttp"),
    H2("h2"),
    GRPC("grpc");

    companion object {
        /** The transport named by type; an unknown or missing name is TCP. */
        fun fromString(type: String?): NetworkType = entries.firstOrNull { it.type == type } ?: TCP
    }
}
