package com.belvetec.ang.dto

/**
 * One entry of the core's outbound traffic counters ("tag,direction,value"): the outbound's tag,
 * "uplink" or "downlink", and the bytes carried. CoroutineTaskRunner kind 4 (the speed monitor)
 * reads them; the dto is in no file of the tree.
 */
data class OutboundTrafficStat(val tag: String, val direction: String, val value: Long)
