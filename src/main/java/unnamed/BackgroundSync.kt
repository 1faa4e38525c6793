/*
 * Keeps the subscription synced in the background: unique periodic work "ter_subscription_refresh"
 * (the name the account logout cancels), every three hours (the age at which the start-up syncs
 * again) on a connected network. KEEP leaves a schedule already in place untouched.
 */
package unnamed

import android.content.Context
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.impl.model.WorkSpec
import androidx.work.impl.utils.NetworkRequestCompat
import java.util.concurrent.TimeUnit

object BackgroundSync {
    fun schedule(context: Context) {
        val builder = PeriodicWorkRequest.Builder(SubscriptionRefreshWorker::class.java, 3L, TimeUnit.HOURS)
        val constraints = Constraints(NetworkRequestCompat(null), NetworkType.CONNECTED, false, false, false, false, -1L, -1L, emptySet<Any>())
        (builder.workSpec as WorkSpec).constraints = constraints
        WorkManagerCompat.getInstance(context).enqueue(
            "ter_subscription_refresh",
            ExistingPeriodicWorkPolicy.KEEP,
            builder.build() as PeriodicWorkRequest
        )
    }
}
