/*
 * Runs subscription refreshes as a foreground service. A start intent carrying a
 * SubscriptionUpdateMessage with key 8 launches a SubscriptionBatchBlock on an IO scope tied to
 * job, and any other key or a missing message ends that start. For each subscription,
 * updateSubscription saves it when forced or when a preference allows it. If enabled,
 * testSubscription then runs a RealPingTester and suspends on a CompletionSignal before invalid
 * servers are removed and the rest sorted. Testers are kept in workers so onDestroy can cancel and
 * close them before cancelling job, and every step refreshes one shared notification through
 * showNotification.
 */
package com.belvetec.ang.service

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder
import android.util.Log
import com.belvetec.ang.dto.SubscriptionUpdateMessage
import com.belvetec.ang.dto.entities.SubscriptionCache
import com.belvetec.ang.enums.NotificationChannelType
import java.util.Collections
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import online.lanvetro.ter.R
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.sync.Semaphore
import unnamed.AppLogger
import com.tencent.mmkv.MMKV
import unnamed.MmkvStore as AppPreferences
import unnamed.LocaleContextWrapper
import unnamed.NotificationChannelConfig
import unnamed.NotificationHelper
import unnamed.RealPingTester
import unnamed.ResultChannel
import unnamed.ServerActions
import unnamed.SwitchContinuation
import unnamed.SuspendTaskRunner
import unnamed.updateSubscription

class SubscriptionUpdateService : Service() {
    /**
     * Parent job of scope; cancelling it in onDestroy cancels every launched batch, including one
     * suspended in testSubscription's join.
     */
    val job = Job()
    val scope = CoroutineScope(Dispatchers.IO + job)
    val activeTaskCount = AtomicInteger(0)
    /**
     * Synchronized because testers are added from coroutines on the IO dispatcher while onDestroy,
     * a lifecycle callback on the main thread, walks the list; onDestroy iterates a toList copy.
     */
    @JvmField
    val workers: MutableList<RealPingTester> = Collections.synchronizedList(mutableListOf<RealPingTester>())
    val semaphore = Semaphore(2)

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        NotificationHelper.showForeground(
            this,
            NotificationChannelType.SUBSCRIPTION_UPDATE,
            getString(R.string.title_pref_auto_update_subscription),
            getString(R.string.app_name),
            null
        )
        // The typed getSerializableExtra exists from Android 13 (TIRAMISU); older releases use the
        // deprecated untyped call with a safe cast, so an extra of the wrong type yields null and
        // ends the start below.
        val message = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            intent?.getSerializableExtra("content", SubscriptionUpdateMessage::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent?.getSerializableExtra("content") as? SubscriptionUpdateMessage
        }
        message?.let {
            when (it.key) {
                8 -> {
                    AppLogger.print(
                        "online.lanvetro.ter",
                        Log.INFO,
                        "SubscriptionUpdateService starting update task for ${it.subIds.size} subscriptions"
                    )
                    activeTaskCount.incrementAndGet()
                    // Returns at once; the batch runs on the IO dispatcher and calls back into
                    // this service's methods.
                    scope.launch { SuspendTaskRunner(3, this@SubscriptionUpdateService, it)(this) }
                }

                else -> {
                    // stopSelf(startId) ends only this start request and does not stop the service
                    // if a newer start has arrived since.
                    if (activeTaskCount.get() == 0) {
                        stopForeground(STOP_FOREGROUND_REMOVE)
                        stopSelf(startId)
                    }
                }
            }
        } ?: run {
            stopSelf(startId)
        }

        // Not sticky, so if the process is killed the system does not restart the service with a
        // null intent.
        return START_NOT_STICKY
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun attachBaseContext(newBase: Context?) {
        // A null base context is passed through unchanged; otherwise strings such as the
        // notification titles resolve through the wrapped context.
        val newContext = newBase?.let { LocaleContextWrapper.wrap(it) }
        super.attachBaseContext(newContext)
    }

    override fun onCreate() {
        super.onCreate()
        // onCreate always precedes onStartCommand, so this initialisation happens before any batch
        // reads preferences.
        MMKV.initialize(this)
    }

    override fun onDestroy() {
        AppLogger.print("online.lanvetro.ter", Log.INFO, "SubscriptionUpdateService is being destroyed")
        // Testers are never removed from workers elsewhere in this class, so finished testers are
        // closed here along with running ones.
        workers.toList().forEach { tester ->
            tester.scope.cancel(null)
            tester.close()
        }
        workers.clear()
        // Cancelled after the testers are closed, which cancels scope and any batch still
        // suspended in join.
        job.cancel()
        stopForeground(STOP_FOREGROUND_REMOVE)
        val type = NotificationChannelType.SUBSCRIPTION_UPDATE
        // stopForeground alone may leave the notification that showNotification posted under the
        // same id, so it is cancelled by id and dropped from activeNotifications.
        NotificationHelper.getManager(this).cancel(type.notificationId)
        NotificationHelper.builders.remove(type.notificationId)
        super.onDestroy()
    }

    suspend fun updateSubscription(subId: String, forceUpdate: Boolean) {
        val subscription = AppPreferences.findSubscription(subId) ?: return

        // enabled is compared with false, so a null value counts as enabled; an unknown id, a
        // disabled subscription or an empty URL all return without touching the notification.
        if (subscription.enabled == false || subscription.url.isEmpty()) return

        val subCache = SubscriptionCache(subId, subscription)

        AppLogger.print("online.lanvetro.ter", Log.INFO, "SubscriptionUpdateService: Updating ${subscription.remarks}")

        showNotification(
            this@SubscriptionUpdateService,
            R.string.title_pref_auto_update_subscription,
            getString(R.string.subscription_update_updating, subscription.remarks),
        )

        // pref_update_subscription defaults to false; the test phase below reads ping targets by
        // guid and does not depend on this save.
        if (forceUpdate || AppPreferences.settings().getBoolean("pref_update_subscription", false)) {
            updateSubscription(subCache)
        }

        // Removing and sorting only run after an automatic test.
        if (AppPreferences.settings().getBoolean("pref_auto_test_after_update_subscription", false)) {
            // Suspends until the result handler signals completion, so removal and sorting only
            // see finished test results.
            testSubscription(subCache)

            if (AppPreferences.settings().getBoolean("pref_auto_remove_invalid_after_test", false)) {
                AppLogger.print(
                    "online.lanvetro.ter",
                    Log.INFO,
                    "SubscriptionUpdateService: removing invalid servers for ${subscription.remarks}"
                )
                showNotification(
                    this@SubscriptionUpdateService,
                    R.string.title_del_invalid_config,
                    subscription.remarks,
                )
                ServerActions.removeInvalid(subId)
            }

            if (AppPreferences.settings().getBoolean("pref_auto_sort_after_test", false)) {
                AppLogger.print(
                    "online.lanvetro.ter",
                    Log.INFO,
                    "SubscriptionUpdateService: sorting servers for ${subscription.remarks}"
                )
                showNotification(
                    this@SubscriptionUpdateService,
                    R.string.title_sort_by_test_results,
                    subscription.remarks,
                )
                ServerActions.sortByTestResults(subId)
            }
        }

        AppLogger.print("online.lanvetro.ter", Log.INFO, "SubscriptionUpdateService: Finished ${subscription.remarks}")
    }

    suspend fun testSubscription(subCache: SubscriptionCache) {
        val guid = subCache.guid

        AppLogger.print(
            "online.lanvetro.ter",
            Log.INFO,
            "SubscriptionUpdateService: starting test phase for ${subCache.subscription.remarks}"
        )

        showNotification(this, R.string.title_real_ping_all_server, subCache.subscription.remarks)

        val profiles = AppPreferences.getSubscriptionProfiles(guid)

        // Returns before a tester exists, so nothing is added to workers and no join is awaited.
        if (profiles.isEmpty()) return

        val job = CompletableDeferred<Unit>()
        // The run's events go to SwitchContinuation kind 10 (its holder is filled with the tester below).
        val stateHolder = kotlin.jvm.internal.Ref.ObjectRef<RealPingTester>()
        val handler = SwitchContinuation(this, subCache, stateHolder, job, 10)
        val tester = RealPingTester(
            context = this,
            guids = profiles,
            doubleThreads = false,
            listener = ResultChannel { event -> handler.invoke(event) },
        )
        // Registered in workers before startAll, so onDestroy can stop the tester even while its
        // test is under way.
        stateHolder.element = tester
        workers.add(tester)
        tester.startAll()
        // Suspends until the result handler signals that all profiles were tested.
        job.join()

        AppLogger.print(
            "online.lanvetro.ter",
            Log.INFO,
            "SubscriptionUpdateService: test phase finished for ${subCache.subscription.remarks}"
        )
    }

    companion object {
        /** Shows or updates the subscription update notification with the given title and text. */
        @JvmStatic
        fun showNotification(context: Context, titleRes: Int, content: String) {
            val type = NotificationChannelType.SUBSCRIPTION_UPDATE
            val title = context.getString(titleRes)
            NotificationHelper.ensureChannel(context, type.channelId, type.channelNameRes, NotificationChannelConfig())
            val manager = NotificationHelper.getManager(context)
            val builder = NotificationHelper.createBuilder(type, context, title, content, null)
            // Posting under the type's fixed notificationId replaces the previous text instead of
            // stacking notifications.
            manager.notify(type.notificationId, builder.build())
        }
    }
}
