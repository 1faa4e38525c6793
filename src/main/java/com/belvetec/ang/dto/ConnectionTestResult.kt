/*
 * The outcome of one connection test through the running core: the delay (-1 when both
 * measurements failed), the error text (empty when the first attempt succeeded), the exit
 * country and address when known, and which profile, at which generation, the core was running.
 */
package com.belvetec.ang.dto

import java.io.Serializable

data class ConnectionTestResult(
    val delayMillis: Long,
    val error: String,
    val countryCode: String?,
    val ip: String?,
    val runningProfileGuid: String? = null,
    val runningProfileGeneration: Long? = null
) : Serializable
