package com.belvetec.ang.dto.entities

/**
 * The WebDAV backup target, stored as JSON under WEBDAV_CONFIG (BackupAction kind 2, read by
 * BackupViewModel). Written from its callers: DispatchTask kind 1 builds it with the base URL, the
 * user (null when empty), the password and the remote folder ("backups" when empty), leaving the
 * timeout (seconds, WebDavDownload) at its default.
 */
data class WebDavConfig(
    val baseUrl: String,
    val username: String? = null,
    val password: String? = null,
    val remoteBasePath: String = "backups",
    val timeoutSeconds: Long = 30L,
) {
    /** The compiled default-argument constructor as DispatchTask calls it: bit 16 of mask keeps the default timeout. */
    constructor(baseUrl: String, username: String?, password: String?, remoteBasePath: String, timeoutSeconds: Long, mask: Int, marker: Any?) :
        this(baseUrl, username, password, remoteBasePath, if (mask and 16 != 0) 30L else timeoutSeconds)

    companion object {
        /** The compose stability bits that BuildersKt's backup screen passes with it: stable. */
        @JvmField
        val `$stable`: Int = 0
    }
}
