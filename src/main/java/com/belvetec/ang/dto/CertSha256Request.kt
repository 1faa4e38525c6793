package com.belvetec.ang.dto

/** A certificate-fingerprint probe for the core: where to connect, the SNI to send, the timeout (ms). */
data class CertSha256Request(val host: String, val port: Int, val serverName: String?, val timeout: Long)
