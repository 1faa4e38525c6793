package com.belvetec.ang.enums

/**
 * The strategy of a policy group's balancer, stored in ProfileItem.policyGroupType by its index
 * in the policy_group_type array ("0".."3") or its core name. The ping and load strategies need
 * the core's observatory.
 */
enum class BalancerStrategyType(val value: String, val supportsObservatory: Boolean) {
    LEAST_PING("leastPing", true),
    LEAST_LOAD("leastLoad", true),
    RANDOM("random", false),
    ROUND_ROBIN("roundRobin", false);

    companion object {
        /** The strategy stored as value; an unknown or missing value is leastPing. */
        fun from(value: String?): BalancerStrategyType =
            entries.firstOrNull { it.value == value || it.ordinal.toString() == value } ?: LEAST_PING
    }
}
