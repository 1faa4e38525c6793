/*
 * Counts the configs, successes, failures and skips of a subscription update, and lets several
 * such tallies be summed.
 */
package com.belvetec.ang.dto

data class SubscriptionUpdateResult(
    val configCount: Int = 0,
    val successCount: Int = 0,
    val failureCount: Int = 0,
    val skipCount: Int = 0
) {
    /**
     * Adds each count field by field, e.g. (2,1,1,0) + (3,3,0,0) = (5,4,1,0); an all-zero default
     * result leaves the other side unchanged.
     */
    operator fun plus(result: SubscriptionUpdateResult): SubscriptionUpdateResult {
        return SubscriptionUpdateResult(
            configCount = this.configCount + result.configCount,
            successCount = this.successCount + result.successCount,
            failureCount = this.failureCount + result.failureCount,
            skipCount = this.skipCount + result.skipCount
        )
    }
}
