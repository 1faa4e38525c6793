package com.belvetec.ang.dto.entities

/** A stored geo asset: its id and its AssetUrlItem. Written from its callers. */
data class AssetUrlCache(val guid: String, val assetUrl: AssetUrlItem)
