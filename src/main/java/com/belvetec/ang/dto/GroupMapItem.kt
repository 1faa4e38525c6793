/*
 * One tab of the server list: a subscription's id and its remarks (GroupTabsUpdater makes them
 * from the stored subscriptions).
 */
package com.belvetec.ang.dto

data class GroupMapItem(val id: String, val remarks: String)
