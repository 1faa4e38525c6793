package com.belvetec.ang.dto.entities

/** A geo asset to download: the file name it is stored under and its URL. Written from its callers. */
data class AssetUrlItem(val remarks: String = "", val url: String = "")
