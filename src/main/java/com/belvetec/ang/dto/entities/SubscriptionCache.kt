package com.belvetec.ang.dto.entities

/** A stored subscription with its id (guid), as the subscription list and its updaters read it. */
data class SubscriptionCache(val guid: String, val subscription: SubscriptionItem)
