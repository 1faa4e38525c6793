/*
 * The subscriptions' scheduled update. AccountManager.scheduleUpdate enqueues UpdateTask as unique
 * periodic work "subscription_updater_<subId>" (tag "subscription_updater") with the subscription's
 * id as input "subId"; a run fetches the subscription's URL and stores its servers in place of the
 * ones it had (importServers, as the account's sync does). Called members only.
 */
package com.belvetec.ang.handler

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import unnamed.ApiService
import unnamed.MmkvStore
import unnamed.importServers

object SubscriptionUpdater {
    class UpdateTask(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {
        override suspend fun doWork(): Result {
            val subId = inputData.getString("subId") ?: return Result.failure()
            val url = MmkvStore.findSubscription(subId)?.url?.takeIf { it.isNotEmpty() } ?: return Result.failure()
            val response = ApiService.request(url, 20000L)
            if (!response.isSuccess) return Result.retry()
            return if (importServers(response, subId) > 0) Result.success() else Result.failure()
        }
    }
}
