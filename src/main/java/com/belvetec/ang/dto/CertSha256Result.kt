package com.belvetec.ang.dto

/** The core's answer to a CertSha256Request: the SHA-256 of the certificate, or an error. */
data class CertSha256Result(val sha256: String?, val error: String?)
