package com.belvetec.ang.dto

/**
 * A request for a URL's content (HttpUtilsKt.fetchUrlContent / downloadUrlToFile): the URL, the
 * timeout in ms, the port of the local HTTP proxy to go through (0: direct), its user name and
 * password, and the User-Agent and extra header lines ("Name: value") to send. Java callers use
 * the compiled default-argument constructor: bit n of mask leaves argument n at its default.
 */
data class UrlContentRequest(
    val url: String,
    val timeout: Int = 30000,
    val httpPort: Int = 0,
    val proxyUsername: String? = null,
    val proxyPassword: String? = null,
    val userAgent: String? = null,
    val headers: String? = null,
) {
    constructor(
        url: String, timeout: Int, httpPort: Int, proxyUsername: String?, proxyPassword: String?,
        userAgent: String?, headers: String?, mask: Int, marker: Any?,
    ) : this(
        url,
        if (mask and 2 != 0) 30000 else timeout,
        if (mask and 4 != 0) 0 else httpPort,
        if (mask and 8 != 0) null else proxyUsername,
        if (mask and 16 != 0) null else proxyPassword,
        if (mask and 32 != 0) null else userAgent,
        if (mask and 64 != 0) null else headers,
    )
}
