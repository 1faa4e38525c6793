/*
 * One row of the server list: a stored profile under its guid, with the delay of its last test
 * (0 when it has none, negative when the test failed). ChatController loads them per group.
 */
package com.belvetec.ang.dto.entities

data class ServersCache(val guid: String, val profile: ProfileItem, val testDelayMillis: Long = 0L)
