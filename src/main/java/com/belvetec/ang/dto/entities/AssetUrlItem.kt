package com.belvetec.ang.dto.entities

/**
 * A geo asset to download: the file name it is stored under, its URL, and whether it is a builtin
 * entry (modifyed; AssetUrlLoader calls it isFixed) rather than one the user added. Written from
 * its callers; addedTime orders the custom ones (FocusComparators kind 15).
 */
data class AssetUrlItem(
    val remarks: String = "",
    val url: String = "",
    val modifyed: Boolean = false,
    val addedTime: Long = System.currentTimeMillis(),
)
