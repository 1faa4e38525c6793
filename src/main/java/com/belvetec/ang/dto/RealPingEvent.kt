/*
 * Closed set of events from a real-ping run: progress text, one server's delay result, and a final
 * status string.
 */
package com.belvetec.ang.dto

sealed class RealPingEvent {
    data class Progress(val text: String) : RealPingEvent()
    /**
     * Only guid and delayMillis are required; the keys and measuredAtMs default to null and
     * partialEligible to false.
     */
    data class Result(
        val guid: String,
        val delayMillis: Long,
        val profileKey: String? = null,
        val policyKey: String? = null,
        val targetKey: String? = null,
        val partialEligible: Boolean = false,
        val measuredAtMs: Long? = null
    ) : RealPingEvent()
    data class Finish(val status: String) : RealPingEvent()
}
