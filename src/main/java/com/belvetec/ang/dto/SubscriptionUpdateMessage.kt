/*
 * Serializable update request: an integer key, a force flag and a list of subscription ids.
 */
package com.belvetec.ang.dto

import java.io.Serializable

data class SubscriptionUpdateMessage(
    val key: Int,
    val forcedUpdate: Boolean,
    val subIds: List<String> = emptyList()
) : Serializable
