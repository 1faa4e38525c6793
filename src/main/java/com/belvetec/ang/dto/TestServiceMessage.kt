/*
 * Serializable test command: an integer key, plus an optional subscription id, server guids and a
 * TCP-only flag.
 */
package com.belvetec.ang.dto

import java.io.Serializable

data class TestServiceMessage(
    val key: Int,
    val subscriptionId: String = "",
    val serverGuids: List<String> = emptyList(),
    val onlyTcp: Boolean = false
) : Serializable
