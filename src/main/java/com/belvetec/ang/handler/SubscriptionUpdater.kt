/*
 * The subscriptions' scheduled update. AccountManager.scheduleUpdate enqueues UpdateTask as unique
 * periodic work "subscription_updater_<subId>" (tag "subscription_updater") with the subscription's
 * id as input "subId"; a run updates that subscription (updateSubscription: its URL fetched with its
 * User-Agent and headers, its servers replaced by the answer's through its filter) and reports the
 * number of servers stored as output "count"; a subscription that is gone, skipped or whose URL gives
 * no servers fails the run. Called members only.
 */
package com.belvetec.ang.handler

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.WorkerParameters
import com.belvetec.ang.dto.entities.SubscriptionCache
import unnamed.MmkvStore
import unnamed.updateSubscription

object SubscriptionUpdater {
    class UpdateTask(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {
        override suspend fun doWork(): Result {
            val subId = inputData.getString("subId") ?: return Result.failure()
            val item = MmkvStore.findSubscription(subId) ?: return Result.failure()
            val result = updateSubscription(SubscriptionCache(subId, item))
            if (result.successCount == 0) return Result.failure()
            return Result.success(Data.Builder().putString("count", result.configCount.toString()).build())
        }
    }
}
