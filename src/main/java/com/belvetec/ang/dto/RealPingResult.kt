/*
 * One server's ping delay with the same fields as RealPingEvent.Result, made Serializable so it
 * can be stored or passed on.
 */
package com.belvetec.ang.dto

import java.io.Serializable

data class RealPingResult @JvmOverloads constructor(
    val guid: String,
    val delayMillis: Long,
    val profileKey: String? = null,
    val policyKey: String? = null,
    val targetKey: String? = null,
    val partialEligible: Boolean = false,
    val measuredAtMs: Long? = null
) : Serializable
