/*
 * Holds the account, payment, support and subscription-scheduling logic for one service, plus a
 * set of small interface members whose behaviour depends on a `kind` byte. The companion functions
 * read the saved `sub_url` and use it only when it points at the service host. They build endpoint
 * URLs, call ApiService and map HTTP status codes onto result enums. `refreshAccount` writes the
 * account state to the "ter_account" preferences, `readAccount` reads it back, and `clearAccount`
 * wipes it together with the stored subscription id and URL. `scheduleUpdate` and `syncUpdaters`
 * enqueue one unique periodic WorkManager job per auto-updating subscription. The instance methods
 * `g`, `o`, `a`, `G` and `toString` branch on `kind`, so a single class serves several roles
 * depending on which instance is used.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.content.ContentValues
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Point
import android.graphics.Rect
import android.graphics.SurfaceTexture
import android.hardware.camera2.params.OutputConfiguration
import android.inputmethodservice.InputMethodService
import android.media.MediaCodec
import android.media.MediaRecorder
import android.os.Build
import android.text.TextUtils
import android.text.format.DateFormat
import android.util.Log
import android.util.Size
import android.view.Surface
import android.view.SurfaceHolder
import android.view.WindowManager
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkRequest
import androidx.work.impl.model.WorkSpec
import androidx.work.impl.utils.NetworkRequestCompat
import androidx.work.multiprocess.RemoteWorkManagerClient
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import com.belvetec.ang.handler.SubscriptionUpdater
import java.net.URI
import java.text.SimpleDateFormat
import java.time.Instant
import java.time.ZoneId
import java.util.Date
import java.util.Locale
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLSocket
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import online.lanvetro.ter.R

/**
 * `kind` picks the branch taken in `g`, `o`, `a`, `G` and `toString`. For example, 23 lays items
 * out centred and prints "Arrangement#Center", 24 uses spaceBetween, and any other value in `g`
 * and `o` uses spaceEvenly.
 */
class AccountManager(@JvmField val kind: Byte) : az3, i64, xl4, vl3, jz4, v65, nj2, ca1, be1, ur0, zm, bn, zo {

    /**
     * The no-argument form fixes `kind` at 26, which matches none of the explicit cases. Such an
     * instance therefore takes the `else` branch everywhere: spaceEvenly layout, the plain `G`
     * update and the inherited `toString`.
     */
    constructor() : this(26) {
        ic2(16)
        sm3.a
        do2()
    }

    /**
     * Shared instances are distinguished only by `kind`. For example, STRUCTURAL_EQUALITY_POLICY
     * (kind 0) prints "StructuralEqualityPolicy" and compares with `==` through `c`, and
     * SINGLE_LINE_LIMITS (kind 9) prints "TextFieldLineLimits.SingleLine".
     */
    companion object {
        @JvmField val STRUCTURAL_EQUALITY_POLICY = AccountManager(0)
        @JvmField val KIND_2 = AccountManager(2)
        @JvmField val KIND_3 = AccountManager(3)
        @JvmField val KIND_5 = AccountManager(5)
        @JvmField val KIND_6 = AccountManager(6)
        @JvmField val KIND_7 = AccountManager(7)
        @JvmField val KIND_8 = AccountManager(8)
        @JvmField val SINGLE_LINE_LIMITS = AccountManager(9)
        @JvmField val KIND_10 = AccountManager(10)
        @JvmField val OTHER_KIND_3 = c14(3)
        @JvmField val OTHER_KIND_4 = c14(4)
        @JvmField val KIND_12 = AccountManager(12)
        @JvmField val KIND_13 = AccountManager(13)
        @JvmField val OTHER_KIND_11 = c14(11)
        @JvmField val KIND_15 = AccountManager(15)
        @JvmField val WINDOW_DEFAULTS = w65()

        /** Reads a non-negative number below Int.MAX_VALUE from a JSON primitive, rounded. */
        @JvmStatic
        fun jsonToInteger(element: JsonElement?): Int? {
            if (element != null && element is JsonPrimitive) {
                val value = element.asString.trim().toDoubleOrNull()
                if (value != null) {
                    // The upper bound is exclusive and negatives are rejected, so "-1" gives null,
                    // and the rounded result always fits in an Int.
                    if (value >= 0.0 && value < 2.147483647E09) {
                        return Math.round(value).toInt()
                    }
                }
            }
            return null
        }

        @JvmStatic
        fun paymentResult(code: Int?, body: String?): StartResult {
            // A null code means no HTTP response at all, so it is reported as Offline before the
            // body is looked at.
            if (code == null) {
                return StartResult(ResultKind.Offline, null, null, null, null, 62)
            }
            // Codes 404, 405 and 501 skip all body parsing and fall through to Unavailable at the
            // end.
            if (code != 404 && code != 405 && code != 501) {
                val root = parseJsonObject(body)
                var detail = if (root != null) getStringSetting(root, "detail") else null
                // A server "detail" text is passed on only when it has between 1 and 300
                // characters; anything else is dropped to null.
                if (detail == null || detail.length <= 0 || detail.length > 300) {
                    detail = null
                }
                if (code == 403) {
                    return StartResult(ResultKind.Guest, null, null, null, detail, 30)
                }
                if (code == 402) {
                    val fundsRoot = parseJsonObject(body)
                    // For 402 the shortfall is read from "missing_rub" and rounded up, so 149.2
                    // becomes 150. A missing or non-numeric value leaves it null, but the result
                    // is still NoFunds.
                    val missing = if (fundsRoot != null) findSetting(fundsRoot, "missing_rub") as? JsonPrimitive else null
                    val number = missing?.asString?.trim()?.toDoubleOrNull()
                    val missingRub = if (number != null) Math.ceil(number).toInt() else null
                    return StartResult(ResultKind.NoFunds, null, null, missingRub, detail, 14)
                }
                if (code in 200..299) {
                    val result = parseJsonObject(body) ?: return StartResult(ResultKind.Error, null, null, null, null, 62)
                    val paymentId = getStringSetting(result, "payment_id")
                    val payUrl = getStringSetting(result, "pay_url")
                    val paid = getBooleanSetting(result, "paid")
                    // A payment already marked paid needs only a non-empty id and carries no pay
                    // URL. Otherwise both a non-empty id and an https pay_url are required before
                    // Ok is returned.
                    if (paid && !paymentId.isNullOrEmpty()) {
                        return StartResult(ResultKind.Ok, paymentId, null, null, null, 52)
                    }
                    if (!paymentId.isNullOrEmpty() && isHttpsUrl(payUrl)) {
                        return StartResult(ResultKind.Ok, paymentId, payUrl, null, null, 56)
                    }
                    return StartResult(ResultKind.Error, null, null, null, null, 62)
                }
                // Every remaining status, such as 400 or 500, becomes a generic Error that still
                // carries any valid "detail" text.
                return StartResult(ResultKind.Error, null, null, null, detail, 30)
            }
            return StartResult(ResultKind.Unavailable, null, null, null, null, 62)
        }

        /** True when the URL points at the service's own host or one of its subdomains. */
        @JvmStatic
        fun isServiceUrl(url: String?): Boolean {
            var host: String? = null
            try {
                // A missing URL is parsed as an empty string, and any parse failure is swallowed.
                // A string without a scheme, such as "host/path", yields a null host, so both
                // cases return false below.
                val parsed = URI((url ?: "").trim()).host
                if (parsed != null) {
                    host = parsed.lowercase(Locale.ROOT)
                }
            } catch (e: Exception) {
            }
            if (host == null) {
                return false
            }
            // The host is lowercased first, so mixed-case hosts still match. The leading dot in
            // the suffix check means only real subdomains count, not a host whose name merely ends
            // with the same letters.
            return host == "vpn-provider.example" || host.endsWith(".vpn-provider.example")
        }

        @JvmStatic
        fun subscriptionOrigin(context: Context): ConfigOrigin {
            // A missing URL and the "local:own" marker both count as Local. A URL on the service
            // host counts as Ter, and any other URL as OtherUrl.
            val url = SecureStore.read(context, "sub_url")
            if (url != null && url != "local:own") {
                if (isServiceUrl(url)) {
                    return ConfigOrigin.Ter
                }
                return ConfigOrigin.OtherUrl
            }
            return ConfigOrigin.Local
        }

        @JvmStatic
        fun currentLocale(context: Context): Locale {
            // Uses the first, highest-priority locale from the resource configuration; the date
            // and number formatters below rely on it.
            return context.resources.configuration.locales[0]
        }

        @JvmStatic
        fun clearAccount(context: Context) {
            // The id must be read before "ter_sub_id" is blanked on the next lines, because
            // currentSubscriptionId reads that same key.
            val subId = currentSubscriptionId()
            if (subId != null) {
                AppSettings.removeSubscription(subId)
            }
            // An empty string, rather than a removal, marks "no subscription";
            // currentSubscriptionId treats it exactly like a missing value.
            MmkvStore.settings().putString("ter_sub_id", "")
            context.getSharedPreferences("ter_secure", Context.MODE_PRIVATE).edit().remove("sub_url").apply()
            context.getSharedPreferences("ter_secure", Context.MODE_PRIVATE).edit().remove("trial_code").apply()
            // After this clear, readAccount returns its defaults: no expiry, `has` false and a
            // check time of 0.
            context.getSharedPreferences("ter_account", Context.MODE_PRIVATE).edit().clear().apply()
        }

        /** Formats a rouble amount with space-grouped thousands and a comma before kopecks. */
        @JvmStatic
        fun formatRub(amount: Double): String {
            // Worked example for 1234567.5: the digits "1234567" are reversed to "7654321",
            // chunked into "765 432 1" and reversed again to "1 234 567". The fraction 0.5 × 100
            // gives "50", so the result is "1 234 567,50 ₽".
            val whole = amount == Math.rint(amount)
            val abs = Math.abs(amount)
            val integerPart = abs.toLong()
            val digits = integerPart.toString()
            val grouped = StringBuilder(digits).reverse().toString().chunked(3).joinToString(" ")
            val formatted = StringBuilder(grouped).reverse().toString()
            // The digits come from the absolute value and the minus sign is added separately, so
            // -1500.0 becomes "-1 500 ₽" rather than a sign sitting inside a group.
            val sign = if (amount < 0.0) "-" else ""
            if (whole) {
                return "$sign$formatted \u20bd"
            }
            return "$sign$formatted," +
                String.format("%02d", Math.round((abs - integerPart) * 100.0).toInt()) + " \u20bd"
        }

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun scheduleUpdate(context: Context, subId: String, policy: ExistingPeriodicWorkPolicy) {
            // An unknown subscription id makes the whole call a no-op.
            val item = MmkvStore.findSubscription(subId) ?: return
            val workManager = WorkManagerCompat.getInstance(context)
            // With auto-update off, a WorkRequestDispatcher for the same unique name used by
            // `enqueue` below is handed to the remote client and a cancellation is logged; nothing
            // new is scheduled.
            if (!item.autoUpdate) {
                val manager = WorkManagerCompat.getInstance(context)
                val name = "subscription_updater_$subId"
                val client = manager as RemoteWorkManagerClient
                HttpUtilsKt.mapFuture(client.d(WorkRequestDispatcher(name, 4)), RemoteWorkManagerClient.k, client.d)
                AppLogger.print("example.vpnapp", Log.DEBUG, "SubscriptionUpdater: cancelled task for " + item.remarks)
                return
            }
            // A subscription with an empty URL is never scheduled, because the worker would have
            // nothing to fetch.
            if (item.url.length == 0) {
                AppLogger.print("example.vpnapp", Log.INFO, "SubscriptionUpdater: url isEmpty for " + item.remarks + ", skip")
                return
            }
            // The interval is clamped to at least 15 minutes, which is WorkManager's minimum
            // period for periodic work; a stored 5 becomes 15.
            val interval = Math.max(15L, item.updateInterval)
            val lastUpdated = item.lastUpdated
            val intervalMs = 60000L * interval
            val now = System.currentTimeMillis()
            var initialDelay = 0L
            // The first run is delayed until one interval after the last update. For example, with
            // a 60-minute interval (3,600,000 ms) and a last update 1,000,000 ms ago, the delay is
            // 2,600,000 ms. A subscription that was never updated (0) or is overdue runs at once.
            if (lastUpdated > 0L) {
                initialDelay = Math.max(0L, lastUpdated + intervalMs - now)
            }
            // When an existing job is being replaced, a delay under 5 s is raised to 5000 ms, so
            // the replacement never fires immediately.
            if (policy == ExistingPeriodicWorkPolicy.REPLACE && initialDelay < 5000L) {
                initialDelay = 5000L
            }
            val builder: WorkRequest.Builder<*, *> = PeriodicWorkRequest.Builder(SubscriptionUpdater.UpdateTask::class.java, interval, TimeUnit.MINUTES)
            // The only active constraint is a connected network; the -1 values and the empty set
            // leave the other limits unset.
            val constraints = Constraints(NetworkRequestCompat(null), NetworkType.CONNECTED, false, false, false, false, -1L, -1L, LinkedHashSet<Any>().toSet())
            (builder.workSpec as WorkSpec).constraints = constraints
            // The subscription id travels in the input data under "subId", which is how the worker
            // knows which subscription to refresh.
            val pair = "subId" to subId
            val dataBuilder = Data.Builder()
            dataBuilder.putString(pair.first, pair.second)
            (builder.workSpec as WorkSpec).input = dataBuilder.build()
            val delayed: WorkRequest.Builder<*, *> = builder.setInitialDelay(initialDelay, TimeUnit.MILLISECONDS) as PeriodicWorkRequest.Builder
            (delayed.tags as MutableSet<String>).add("subscription_updater")
            val request = delayed.build() as PeriodicWorkRequest
            // The unique name "subscription_updater_<subId>" ensures at most one job per
            // subscription; `policy` decides whether an existing one is kept or replaced.
            workManager.enqueue("subscription_updater_$subId", policy, request)
            AppLogger.print(
                "example.vpnapp", 4,
                "SubscriptionUpdater: scheduled [" + item.remarks + "] interval=" + interval + "min initialDelay=" +
                    initialDelay / 1000L + "s policy=" + policy
            )
        }

        @JvmStatic
        fun formatMegabytes(context: Context, bytes: Long): String {
            // Values of 10 MB and more are shown as whole numbers, and smaller ones with one
            // decimal in the context's locale. For example, 15,728,640 bytes gives "15" and
            // 1,572,864 bytes gives "1.5" (or "1,5" in some locales).
            val mb = bytes / 1024.0 / 1024.0
            return context.getString(
                R.string.ter_mb,
                if (mb >= 10.0) Math.round(mb).toString() else String.format(currentLocale(context), "%.1f", mb)
            )
        }

        /** Formats a byte-per-second rate as Mbps or kbps. */
        @JvmStatic
        fun formatSpeed(context: Context, bytesPerSecond: Long): String {
            // The rate is converted to bits first. For example, 250,000 B/s is 2,000,000 bits,
            // which reaches the 1E06 threshold and shows "2.0" Mbps, while 50,000 B/s is 400,000
            // bits and shows "400" kbps.
            val bits = bytesPerSecond * 8.0
            if (bits >= 1E06) {
                return context.getString(R.string.ter_mbps, String.format(currentLocale(context), "%.1f", bits / 1E06))
            }
            return context.getString(R.string.ter_kbps, Math.round(bits / 1000.0).toString())
        }

        @JvmStatic
        fun syncUpdaters(context: Context) {
            // KEEP leaves any already-enqueued job and its timing untouched, so calling this
            // repeatedly only adds jobs that are missing.
            val policy = ExistingPeriodicWorkPolicy.KEEP
            val subscriptions = MmkvStore.decodeSubscriptions()
            // Only enabled subscriptions with a URL are visited. Ones that were switched off are
            // not passed to scheduleUpdate here, so their cancellation branch is not reached from
            // this method.
            val enabled = subscriptions.filter { it.subscription.autoUpdate && it.subscription.url.length > 0 }
            for (cache in enabled) {
                scheduleUpdate(context, cache.guid, policy)
            }
            AppLogger.print("example.vpnapp", Log.INFO, "SubscriptionUpdater: sync complete forceReschedule=false")
        }

        @JvmStatic
        fun readAccount(context: Context): AccountSnapshot {
            val prefs = context.getSharedPreferences("ter_account", Context.MODE_PRIVATE)
            val expire = prefs.getLong("expire", 0L)
            // The keys read here are written by refreshAccount. An expiry of 0 or less, including
            // the default, means "unknown" and becomes null.
            val expireAt = if (expire <= 0L) null else expire
            val has = prefs.getBoolean("has", false)
            val checkedAt = prefs.getLong("at", 0L)
            return AccountSnapshot(expireAt, has, checkedAt)
        }

        @JvmStatic
        fun v(
            surface: Surface?,
            streamFormat: Int?,
            outputType: ey1?,
            mirrorMode: ux2?,
            dynamicRange: tx2?,
            streamUseCase: vx2?,
            sensorPixelModes: List<*>,
            size: Size?,
            surfaceSharing: Boolean,
            surfaceGroupId: Int,
            physicalCameraId: String?,
            defaults: Int,
        ): wc? {
            // Each set bit in `defaults` replaces one argument with a default. Bit 2 drops the
            // format, bit 4 forces type `ey1.u0`, 0x200 disables sharing and 0x400 sets the group
            // id to -1; for example, 0x406 does all but the sharing change. When bit 4 is clear,
            // `outputType` must be non-null or the `!!` throws.
            val surfaceType = ey1.u0
            val format = if ((defaults and 2) != 0) null else streamFormat
            val type: ey1 = if ((defaults and 4) != 0) surfaceType else outputType!!
            val sharing = if ((defaults and 0x200) != 0) false else surfaceSharing
            var groupId = surfaceGroupId
            if ((defaults and 0x400) != 0) {
                groupId = -1
            }
            val configuration: OutputConfiguration
            // There are three ways to build the configuration: type `ey1.x0` on API 35+ goes
            // through `ui.a` with format and size, type `u0` wraps a concrete surface, and every
            // other type is built without a surface from a size and a class.
            if (type !== ey1.x0 || Build.VERSION.SDK_INT < 35) {
                if (type !== surfaceType) {
                    val sdk = Build.VERSION.SDK_INT
                    // Building without a surface needs API 26 and a size. The type then picks the
                    // class: `w0` → SurfaceTexture, `v0` → SurfaceHolder, `y0` → MediaCodec (API
                    // 35) and `z0` → MediaRecorder (API 35).
                    if (sdk < 26) {
                        Errors.illegalState("Deferred OutputConfigurations are not supported on API $sdk (requires API 26)")
                        return null
                    }
                    if (size == null) {
                        Errors.illegalState("Size must defined when creating a deferred OutputConfiguration.")
                        return null
                    }
                    val surfaceClass: Class<*>
                    if (type !== ey1.w0) {
                        if (type !== ey1.v0) {
                            if (type !== ey1.y0) {
                                if (type !== ey1.z0) {
                                    Errors.illegalState("Unsupported OutputType: ", type)
                                    return null
                                }
                                if (sdk < 35) {
                                    Errors.illegalState("OutputType.MEDIA_RECORDER requires API 35 or higher.")
                                    return null
                                }
                                surfaceClass = MediaRecorder::class.java
                            } else {
                                if (sdk < 35) {
                                    Errors.illegalState("OutputType.MEDIA_CODEC requires API 35 or higher.")
                                    return null
                                }
                                surfaceClass = MediaCodec::class.java
                            }
                        } else {
                            surfaceClass = SurfaceHolder::class.java
                        }
                    } else {
                        surfaceClass = SurfaceTexture::class.java
                    }
                    configuration = li.a(size, surfaceClass)
                } else {
                    // A real surface is required here. A group id of -1 means "no group" and
                    // selects the single-argument constructor.
                    if (surface == null) {
                        Errors.illegalState("non-null surface!")
                        return null
                    }
                    try {
                        configuration = if (groupId != -1) OutputConfiguration(groupId, surface) else OutputConfiguration(surface)
                    } catch (e: Throwable) {
                        Log.w("CXCP", "Failed to create an OutputConfiguration for $surface!", e)
                        return null
                    }
                }
            } else {
                if (format == null) {
                    Errors.illegalState("Required value was null.")
                    return null
                }
                if (size == null) {
                    Errors.illegalState("Required value was null.")
                    return null
                }
                configuration = ui.a(format, size)
            }
            // Surface sharing is requested only on API 26+; on older devices the flag is silently
            // ignored.
            if (sharing && Build.VERSION.SDK_INT >= 26) {
                ii4.n(configuration)
            }
            if (physicalCameraId != null) {
                val sdk = Build.VERSION.SDK_INT
                // Unlike the optional settings below, a physical camera id on API 27 or lower
                // fails the whole build with a null result.
                if (sdk < 28) {
                    Errors.illegalState("physicalCameraId is not supported on API $sdk (requires API 28)")
                    return null
                }
                if (sdk >= 28) {
                    mi.U(configuration, physicalCameraId)
                }
            }
            if (mirrorMode != null) {
                val mode = mirrorMode.a
                val sdk = Build.VERSION.SDK_INT
                if (sdk >= 33) {
                    i2.A(configuration, mode)
                } else if (mode.toInt() != 0) {
                    Log.w(
                        "CXCP",
                        "Cannot set mirrorMode to a non-default value on API $sdk. This may result in unexpected behavior. Requested ${ux2.a(mode)}"
                    )
                }
            }
            if (dynamicRange != null) {
                val profile = dynamicRange.a
                val sdk = Build.VERSION.SDK_INT
                if (sdk >= 33) {
                    i2.w(configuration, profile)
                } else if (profile != 1L) {
                    Log.w(
                        "CXCP",
                        "Cannot set dynamicRangeProfile to a non-default value on API $sdk. This may result in unexpected behavior. Requested ${tx2.a(profile)}"
                    )
                }
            }
            // The stream use case is applied only on API 33+ and is dropped without a warning
            // below that.
            if (streamUseCase != null && Build.VERSION.SDK_INT >= 33) {
                i2.C(configuration, streamUseCase.a)
            }
            if (!sensorPixelModes.isEmpty()) {
                val sdk = Build.VERSION.SDK_INT
                if (sdk >= 31) {
                    val iterator = sensorPixelModes.iterator()
                    if (iterator.hasNext()) {
                        throw UnreachableBranch.unexpectedElement(iterator)
                    }
                } else {
                    Log.w(
                        "CXCP",
                        "Cannot add sensorPixelModeUsed value on API " + sdk +
                            ". This may result in unexpected behavior. Requested " + sensorPixelModes
                    )
                }
            }
            if (Build.VERSION.SDK_INT >= 28) {
                mi.q(configuration)
            }
            return wc(configuration)
        }

        /** Formats a date without the year when it falls in the same year as [now]. */
        @JvmStatic
        fun formatDateRelativeTo(context: Context, time: Long, now: Long): String {
            val zone = ZoneId.systemDefault()
            // Both instants are converted to years in the system time zone, so the year is omitted
            // only when `time` and `now` fall in the same local calendar year.
            val sameYear = Instant.ofEpochMilli(time).atZone(zone).year == Instant.ofEpochMilli(now).atZone(zone).year
            val locale = currentLocale(context)
            // getBestDateTimePattern reorders the day and month skeleton for the locale, so the
            // field order and separators depend on the locale rather than a fixed pattern.
            val pattern = DateFormat.getBestDateTimePattern(locale, if (sameYear) "dMMMM" else "dMMMMyyyy")
            return SimpleDateFormat(pattern, locale).format(Date(time))
        }

        @JvmStatic
        fun formatDate(context: Context, time: Long): String {
            // Supplies the current clock as the reference time; formatDateRelativeTo takes `now`
            // explicitly so that the reference can be chosen by the caller.
            return formatDateRelativeTo(context, time, System.currentTimeMillis())
        }

        @JvmStatic
        fun currentSubscriptionId(): String? {
            val id = MmkvStore.settings().getString("ter_sub_id", "")
            // A missing key and the empty marker written by clearAccount both map to null.
            if (id != null && id.length > 0) {
                return id
            }
            return null
        }
    }

    fun G(db: yg1) {
        // For kind 28, two updates run in sequence. First, rows that have already been enqueued
        // and are periodic get period_count 1. Then the current time is stamped into periodic rows
        // whose last_enqueue_time is still 0. This order matters: if the stamp ran first, the
        // newly stamped rows would also match the first statement.
        when (kind.toInt()) {
            28 -> {
                db.r("UPDATE workspec SET period_count = 1 WHERE last_enqueue_time <> 0 AND interval_duration <> 0")
                val values = ContentValues(1)
                values.put("last_enqueue_time", System.currentTimeMillis())
                var i = 0
                // There are no WHERE arguments, so `bindArgs` ends up holding just the single time
                // value, and the loop below copies nothing.
                val whereArgs = arrayOfNulls<Any>(0)
                if (values.size() != 0) {
                    val size = values.size()
                    val total = whereArgs.size + size
                    val bindArgs = arrayOfNulls<Any>(total)
                    val builder = StringBuilder("UPDATE ")
                    builder.append(yg1.X[3])
                    builder.append("WorkSpec SET ")
                    // Each column becomes "name=?" with its value bound at the same index. With
                    // the single key this yields "… SET last_enqueue_time=?".
                    for (column in values.keySet()) {
                        builder.append(if (i > 0) "," else "")
                        builder.append(column)
                        bindArgs[i] = values.get(column)
                        builder.append("=?")
                        i++
                    }
                    for (index in size until total) {
                        bindArgs[index] = whereArgs[index - size]
                    }
                    if (!TextUtils.isEmpty("last_enqueue_time = 0 AND interval_duration <> 0 ")) {
                        builder.append(" WHERE last_enqueue_time = 0 AND interval_duration <> 0 ")
                    }
                    val statement = db.m(builder.toString())
                    j71.s(statement, bindArgs)
                    statement.Y.executeUpdateDelete()
                } else {
                    Errors.illegalArgument("Empty values")
                }
                return
            }
            else -> {
                // Any other kind only marks never-enqueued rows with -1 and leaves period_count
                // alone.
                db.r("UPDATE WorkSpec SET `last_enqueue_time` = -1 WHERE `last_enqueue_time` = 0")
                return
            }
        }
    }

    suspend fun getServerProfile(context: Context): PlansResult {
        val subUrl = SecureStore.read(context, "sub_url")
        // A saved URL off the service host is replaced by null. A null URL from
        // buildUrlWithSegments then means Unavailable, and no request is sent.
        val url = buildUrlWithSegments(if (subUrl == null || !isServiceUrl(subUrl)) null else subUrl, "plans")
            ?: return PlansResult(ResultKind.Unavailable)
        val response = ApiService.request(url, 12000L)
        val status = response.status ?: return PlansResult(ResultKind.Offline)
        // 404, 405 and 501 mean the server has no plans endpoint. These are reported as
        // Unavailable, not Error.
        if (status == 404 || status == 405 || status == 501) {
            return PlansResult(ResultKind.Unavailable)
        }
        if (!response.isSuccess()) {
            return PlansResult(ResultKind.Error)
        }
        var profile: Plans? = null
        val root = parseJsonObject(response.body)
        if (root != null) {
            val plans = ArrayList<PlanItem>()
            val planArray = findSetting(root, "plans")
            if (planArray is JsonArray) {
                for (element in planArray) {
                    if (element is JsonObject) {
                        val id = getStringSetting(element, "id")
                        val title = getStringSetting(element, "title")
                        val price = jsonToInteger(findSetting(element, "price_rub"))
                        // A plan is kept only with a non-empty id, a non-empty title and a valid
                        // price. A missing, zero or negative "days" is stored as 0 rather than
                        // dropping the plan.
                        if (!id.isNullOrEmpty() && !title.isNullOrEmpty() && price != null) {
                            val days = jsonToInteger(findSetting(element, "days"))?.takeIf { it > 0 } ?: 0
                            plans.add(PlanItem(id, title, price, days))
                        }
                    }
                }
            }
            val methods = ArrayList<MethodItem>()
            // Only the first "methods" key counts; an explicit null means no methods.
            val methodArray = root.entrySet()
                .firstOrNull { it.key.equals("methods", ignoreCase = true) }
                ?.value
                ?.takeIf { it !is JsonNull }
            if (methodArray is JsonArray) {
                for (element in methodArray) {
                    if (element is JsonObject) {
                        val id = getStringSetting(element, "id")
                        val title = getStringSetting(element, "title")
                        if (!id.isNullOrEmpty() && !title.isNullOrEmpty()) {
                            methods.add(MethodItem(id, title))
                        }
                    }
                }
            }
            // A profile exists only when both plans and payment methods are non-empty. A
            // successful response with either list empty still ends as Unavailable.
            if (plans.isNotEmpty() && methods.isNotEmpty()) {
                val balanceElement = findSetting(root, "balance_rub")
                val balance = if (balanceElement is JsonPrimitive) {
                    // The balance must parse as a non-negative finite number. Text such as "abc"
                    // or "-5" leaves it null without rejecting the profile.
                    balanceElement.asString?.trim()?.toDoubleOrNull()
                        ?.takeIf { it >= 0.0 && !it.isNaN() && !it.isInfinite() }
                } else {
                    null
                }
                val offer = getStringSetting(root, "offer_url")
                // An offer URL that is not https is dropped to null.
                val offerUrl = if (offer == null || !isHttpsUrl(offer)) null else offer
                profile = Plans(plans, methods, offerUrl, balance)
            }
        }
        if (profile != null) {
            // Only a complete profile is cached, as Gson JSON under "plans" in "ter_cache"; failed
            // or partial responses leave the previous cache in place.
            context.getSharedPreferences("ter_cache", Context.MODE_PRIVATE).edit().putString("plans", Gson().toJson(profile)).apply()
            return PlansResult(ResultKind.Ok, profile)
        }
        return PlansResult(ResultKind.Unavailable)
    }

    override fun I(menu: ui2): Boolean {
        return false
    }

    suspend fun refreshAccount(context: Context): Any {
        // The result is one of SyncNone, SyncEmpty, SyncOffline or SyncSuccess. With no
        // subscription id or no saved URL, nothing is attempted and SyncNone is returned.
        val subId = currentSubscriptionId() ?: return SyncNone
        val subUrl = SecureStore.read(context, "sub_url") ?: return SyncNone
        // For the "local:own" marker, the stored profiles of the subscription are counted without
        // any network request. Zero profiles give SyncEmpty.
        if (subUrl == "local:own") {
            val id = currentSubscriptionId()
            val size = (if (id != null) MmkvStore.getSubscriptionProfiles(id).toList() else emptyList()).size
            if (size > 0) {
                return SyncSuccess(size)
            }
            return SyncEmpty
        }
        val response = ApiService.request(subUrl, 20000L)
        // A missing status returns before "ter_account" is touched, so an offline attempt keeps
        // the previous account state and check time.
        if (response.status == null) {
            return SyncOffline
        }
        // Parses the "key=value; key=value" traffic header (upload, download, total, expire).
        val userInfo = response.userInfo
        val traffic: TrafficInfo?
        if (userInfo != null && !userInfo.isBlank()) {
            var upload: Long? = null
            var download: Long? = null
            var total: Long? = null
            var expire: Long? = null
            // Both ';' and ',' separate entries. For example, "Upload=100; download=2.5e3,
            // total=-1" gives upload 100 (keys are lowercased) and download 2500 via the decimal
            // path, and the negative total is dropped.
            for (part in userInfo.split(';', ',')) {
                var separator = part.indexOf('=')
                // Entries without '=' or with '=' first have no key and are skipped. Unknown keys
                // parse but are ignored by the `when` below.
                if (separator > 0) {
                    val key = part.substring(0, separator).trim().lowercase(Locale.ROOT)
                    separator++
                    val text = part.substring(separator).trim()
                    val number = text.toLongOrNull()
                    val value: Long?
                    if (number != null) {
                        value = if (number >= 0L) number else null
                    } else {
                        val decimal = text.toDoubleOrNull()
                        value = if (decimal != null && decimal >= 0.0 && decimal < 9E18 && !decimal.isNaN()) {
                            decimal.toLong()
                        } else {
                            null
                        }
                    }
                    if (value != null) {
                        when (key) {
                            "expire" -> expire = value
                            "upload" -> upload = value
                            "total" -> total = value
                            "download" -> download = value
                        }
                    }
                }
            }
            // If none of the four keys was found, there is no traffic info at all. Otherwise
            // missing counters default to 0, and an expiry of 0 becomes null.
            traffic = if (upload != null || download != null || total != null || expire != null) {
                TrafficInfo(
                    upload ?: 0L,
                    download ?: 0L,
                    total ?: 0L,
                    if (expire != null && expire > 0L) expire else null,
                )
            } else {
                null
            }
        } else {
            traffic = null
        }
        val success = response.isSuccess()
        val editor = context.getSharedPreferences("ter_account", Context.MODE_PRIVATE).edit()
        // The account state is saved before the success check, so even a failed response records
        // `has` false and a new "at" time. `has` is true only for a successful response that also
        // carried the traffic header.
        editor.putBoolean("has", success && traffic != null)
            .putLong("expire", traffic?.expire ?: 0L)
            .putLong("at", System.currentTimeMillis())
        editor.apply()
        if (!response.isSuccess()) {
            return SyncEmpty
        }
        val body = response.body
        if (body == null || body.isBlank()) {
            return SyncEmpty
        }
        // Importing runs on the IO dispatcher. A count of zero or less is reported as SyncEmpty,
        // even though the response succeeded.
        val count = withContext(Dispatchers.IO) { importServers(response, subId) }
        if (count <= 0) {
            return SyncEmpty
        }
        val accountUrl = SubscriptionUtils.buildInfoUrl(subUrl)
        // For service URLs only, a second request for account info may overwrite the expiry and
        // set `has` to true. If that request fails or cannot be parsed, it is skipped and the
        // result is still SyncSuccess with the imported count.
        if (accountUrl != null && isServiceUrl(subUrl)) {
            val accountResponse = ApiService.request(accountUrl, 8000L).takeIf { it.isSuccess() }
            if (accountResponse != null) {
                val info = SubscriptionUtils.parseAccount(accountResponse.body)
                if (info != null) {
                    val expireAt = info.expire
                    if (expireAt != null) {
                        context.getSharedPreferences("ter_account", Context.MODE_PRIVATE).edit().putBoolean("has", true)
                            .putLong("expire", expireAt.toLong()).apply()
                    }
                }
            }
        }
        return SyncSuccess(count)
    }

    suspend fun sendToSupport(context: Context, text: String): SupportResult {
        val subUrl = SecureStore.read(context, "sub_url")
        // Only a saved URL on the service host is used; otherwise supportMessagesUrl gets null,
        // and a null URL means Unavailable with no request sent.
        val url = supportMessagesUrl(if (subUrl == null || !isServiceUrl(subUrl)) null else subUrl, null)
            ?: return SupportResult(SupportStatus.Unavailable)
        val body = Gson().toJson(mapOf("text" to text))
        val response = ApiService.post(url, body, 12000L)
        val status = response.status
        val responseBody = response.body
        val retryAfter = response.retryAfterMs
        // Any 2xx status is Ok. The echoed message is attached only if the body parses as a JSON
        // object and the message has a non-empty id, so a blank or broken body still gives Ok with
        // no message.
        if (status != null && status in 200..299) {
            val root = if (responseBody != null && !responseBody.isBlank()) {
                try {
                    JsonParser.parseString(responseBody) as? JsonObject
                } catch (e: Exception) {
                    null
                }
            } else {
                null
            }
            val parsed = if (root != null) parseSupportMessage(root) else null
            val message = if (parsed != null && !parsed.id.isNullOrEmpty()) parsed else null
            return SupportResult(SupportStatus.Ok, message)
        }
        // Statuses map as follows: 422 → Invalid, 429 → RateLimited with the server's retry-after
        // value, 403 → Guest, and 404/405/501 → Unavailable. A null status (no response) falls
        // into the `else` branch as Failed.
        return when (status) {
            422 -> SupportResult(SupportStatus.Invalid)
            429 -> SupportResult(SupportStatus.RateLimited, null, retryAfter)
            403 -> SupportResult(SupportStatus.Guest)
            404, 405, 501 -> SupportResult(SupportStatus.Unavailable)
            else -> SupportResult(SupportStatus.Failed)
        }
    }

    suspend fun createPayment(context: Context, planId: String, method: String): StartResult {
        val subUrl = SecureStore.read(context, "sub_url")
        // A saved URL off the service host gives Unavailable without a request. Otherwise the
        // status and body go through paymentResult, which createTopUp shares.
        val url = buildUrlWithSegments(if (subUrl != null && isServiceUrl(subUrl)) subUrl else null, "pay")
            ?: return StartResult(ResultKind.Unavailable, null, null, null, null, 62)
        val body = Gson().toJson(mapOf("plan_id" to planId, "method" to method))
        val response = ApiService.post(url, body, 12000L)
        return paymentResult(response.status, response.body)
    }

    suspend fun checkPaymentStatus(context: Context, paymentId: String): PaymentCheck? {
        val subUrl = SecureStore.read(context, "sub_url")
        // The payment id is added as an extra path segment after "pay", so it is looked up as
        // pay/<paymentId>.
        val url = buildUrlWithSegments(if (subUrl == null || !isServiceUrl(subUrl)) null else subUrl, "pay", paymentId)
            ?: return null
        val response = ApiService.request(url, 12000L)
        val status = response.status
        if (status != null && status in 200..299) {
            val root = parseJsonObject(response.body)
            // The state text is lowercased, so "PAID" matches as well. A non-2xx reply, an unknown
            // state or an unparsable body returns null, which pollPaymentResult treats like
            // Pending.
            val state = if (root != null) getStringSetting(root, "status")?.lowercase(Locale.ROOT) else null
            when (state) {
                "expired" -> return PaymentCheck.Expired
                "failed" -> return PaymentCheck.Failed
                "pending" -> return PaymentCheck.Pending
                "paid" -> return PaymentCheck.Paid
            }
        }
        return null
    }

    suspend fun createTopUp(context: Context, amount: Int, method: String): StartResult {
        val subUrl = SecureStore.read(context, "sub_url")
        val url = buildUrlWithSegments(if (subUrl != null && isServiceUrl(subUrl)) subUrl else null, "topup")
            ?: return StartResult(ResultKind.Unavailable, null, null, null, null, 62)
        // The amount is sent as an integer "amount_rub" together with the method. The response is
        // mapped exactly as for a plan payment.
        val body = Gson().toJson(mapOf("amount_rub" to amount, "method" to method))
        val response = ApiService.post(url, body, 12000L)
        return paymentResult(response.status, response.body)
    }

    /** Polls [check] every [intervalMs] until a final state or until [timeoutMs] has elapsed. */
    suspend fun pollPaymentResult(
        check: suspend () -> PaymentCheck?,
        intervalMs: Long,
        timeoutMs: Long,
        sleep: suspend (Long) -> Unit,
    ): PaymentStatus {
        try {
            var elapsed = 0L
            // The check runs before each sleep, and `elapsed` counts only sleep intervals, not
            // time spent inside `check`. With a 2000 ms interval and a 10000 ms timeout, checks
            // happen at 0, 2000 … 10000 (six in all), and after the sixth sleep `elapsed` is
            // 12000, which ends the loop with TimedOut.
            while (elapsed <= timeoutMs) {
                // Pending and null are not final states, so they fall through to another sleep;
                // only Paid, Failed and Expired end the loop early.
                when (check()) {
                    PaymentCheck.Paid -> return PaymentStatus.Paid
                    PaymentCheck.Failed -> return PaymentStatus.Failed
                    PaymentCheck.Expired -> return PaymentStatus.Expired
                    else -> {}
                }
                sleep(intervalMs)
                elapsed += intervalMs
            }
            return PaymentStatus.TimedOut
        } catch (e: CancellationException) {
            return PaymentStatus.Cancelled
        }
    }

    override fun a(): Float {
        // Every branch yields 0f, so `kind` makes no difference to the result here.
        return when (kind.toInt()) {
            23 -> 0.0f
            24 -> 0.0f
            else -> 0.0f
        }
    }

    override fun b(socket: SSLSocket): Boolean {
        // The check matches the socket's runtime class name against the package prefix shown;
        // subclasses in other packages do not match.
        return socket.javaClass.name.startsWith("com.google.android.gms.org.conscrypt.")
    }

    override fun c(a: Any?, b: Any?): Boolean {
        // Compares with `==`, which calls `equals`, so two distinct objects with equal content
        // count as equal. This is the behaviour the STRUCTURAL_EQUALITY_POLICY instance prints its
        // name for.
        return a == b
    }

    override fun d() {}

    override fun e(menu: ui2, allMenusAreClosing: Boolean) {}

    @Throws(NoSuchMethodException::class)
    override fun f(socket: SSLSocket): lz3 {
        // The search starts at the socket's own class, so a class that is itself named
        // OpenSSLSocketImpl is used directly. Otherwise superclasses are walked upward, and
        // AssertionError is thrown when the chain runs out. The `!!` cannot fail, because a null
        // superclass throws before the next loop test.
        val socketClass = socket.javaClass
        var current: Class<*>? = socketClass
        while (current!!.simpleName != "OpenSSLSocketImpl") {
            current = current.superclass
            if (current == null) {
                throw AssertionError("No OpenSSLSocketImpl superclass of socket of type $socketClass")
            }
        }
        return qe(current)
    }

    override fun g(density: qs0, totalSize: Int, sizes: IntArray, direction: v02, outPositions: IntArray) {
        val ltr = v02.Ltr
        // Kind 23 centres the items, 24 uses spaceBetween and any other kind uses spaceEvenly. The
        // last argument is true exactly when `direction` is not Ltr, and `outPositions` is filled
        // in place by Arrange.
        when (kind.toInt()) {
            23 -> {
                if (direction == ltr) {
                    Arrange.center(totalSize, sizes, outPositions, false)
                } else {
                    Arrange.center(totalSize, sizes, outPositions, true)
                }
                return
            }
            24 -> {
                if (direction == ltr) {
                    Arrange.spaceBetween(totalSize, sizes, outPositions, false)
                } else {
                    Arrange.spaceBetween(totalSize, sizes, outPositions, true)
                }
                return
            }
            else -> {
                if (direction == ltr) {
                    Arrange.spaceEvenly(totalSize, sizes, outPositions, false)
                } else {
                    Arrange.spaceEvenly(totalSize, sizes, outPositions, true)
                }
                return
            }
        }
    }

    override fun h(first: fj3, second: vg3): ak? {
        return null
    }

    override fun i(value: Float): Long {
        return 0L
    }

    override fun j(value: Any?): Any? {
        // Expects the four-element list produced by `s`: text, start, end and the saved
        // composition. Start and end are packed into one range value with TextRanges.pack.
        val list = value as List<*>
        val text = list[0] as String
        val start = list[1] as Int
        val range = TextRanges.pack(start, list[2] as Int)
        val composition = TextRanges.restore(list[3]!!)
        return qn4(text, range, composition)
    }

    override fun k(): Float {
        return 0.0f
    }

    override fun l(): Surface? {
        return null
    }

    override fun m(first: Float, second: Float): Float {
        return 0.0f
    }

    override fun n(other: i64): Boolean {
        return false
    }

    override fun o(density: qs0, totalSize: Int, sizes: IntArray, outPositions: IntArray) {
        // Same choice of arrangement by `kind` as `g`, but there is no layout direction here, so
        // the last flag is always false.
        when (kind.toInt()) {
            23 -> {
                Arrange.center(totalSize, sizes, outPositions, false)
                return
            }
            24 -> {
                Arrange.spaceBetween(totalSize, sizes, outPositions, false)
                return
            }
            else -> {
                Arrange.spaceEvenly(totalSize, sizes, outPositions, false)
                return
            }
        }
    }

    override fun p(context: Context, density: rs0): r65? {
        var current = context
        // Unwrap to the nearest Activity or InputMethodService, if any.
        while (true) {
            if (current !is ContextWrapper) {
                current = context
                break
            }
            if (current is Activity || current is InputMethodService) {
                break
            }
            val base = current.baseContext ?: break
            current = base
        }
        if (current is Activity) {
            val sdk = Build.VERSION.SDK_INT
            // The bounds strategy is chosen by API level (30+, 29, 28 or older), and the scale
            // comes from `density` for that Activity.
            val rect = (if (sdk >= 30) WindowBounds.API30 else if (sdk >= 29) WindowBounds.API29 else if (sdk >= 28) WindowBounds.API28 else WindowBounds.LEGACY).c(current)
            val bounds = pw(rect)
            val scale = density.d(current)
            return r65(bounds, scale)
        }
        // Only an InputMethodService or an Application is accepted here; any other context goes to
        // Errors.illegalArgument and returns null.
        if (current !is InputMethodService && current !is Application) {
            Errors.illegalArgument("Must provide a UiContext or Application Context")
            return null
        }
        val windowManager = context.getSystemService("window") as WindowManager
        val display = windowManager.defaultDisplay
        val point = Point()
        // Without an Activity there are no window bounds, so the full real size of the default
        // display is used, from (0, 0) to its width and height.
        display.getRealSize(point)
        val rect = Rect(0, 0, point.x, point.y)
        val scale = density.d(context)
        return r65(rect, scale)
    }

    override fun q(value: Float, time: Long): Float {
        return 0.0f
    }

    override fun r(first: Float, second: Float, time: Long): Float {
        return 0.0f
    }

    override fun s(scope: Any?, value: Any?): Any? {
        val field = value as qn4
        // The packed range keeps the start in the high 32 bits and the end in the low 32 bits. For
        // example, a value of (3 shl 32) or 7 gives start 3 and end 7.
        val start = (field.c().Z shr 32).toInt()
        val end = (field.c().Z and 0xffffffffL).toInt()
        // The list layout matches what `j` reads back: element 0 is `c().Y` as a string, elements
        // 1 and 2 are start and end, and element 3 is the composition saved through
        // TextRanges.save.
        return listOf(*arrayOf<Any?>(field.c().Y.toString(), start, end, TextRanges.save(scope, field.a)))
    }

    fun t(modifier: ContentState, thickness: Float, color: Long, composer: UiComposer, changed: Int, defaults: Int) {
        var lineThickness = thickness
        var lineColor = color
        composer.startRestartGroup(-1498258020)
        // Flags whether `modifier` changed and, unless a default colour was requested through bit
        // 4 of `defaults`, whether `color` changed. If nothing relevant changed, the body is
        // skipped.
        val dirty = (if (composer.changedInstance(modifier)) 4 else 2) or changed or 0x30 or
            (if ((defaults and 4) == 0 && composer.changedLong(lineColor)) 256 else 128)
        if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
            composer.startDefaults()
            // When the caller asked to skip defaults and they are still valid, the values passed
            // in are kept. Otherwise the thickness is taken from `t73.b`, and the colour from
            // `t73.a` only when bit 4 of `defaults` is set.
            if ((changed and 1) != 0 && !composer.isDefaultsInvalid()) {
                composer.skipToGroupEnd()
            } else {
                lineThickness = t73.b
                if ((defaults and 4) != 0) {
                    lineColor = PlainColors.fromToken(PlainColors.of(composer), t73.a)
                }
            }
            composer.endDefaults()
            // Draws a full-width box whose height is the line thickness, filled with the line
            // colour as a rectangle.
            Boxes.box(ModifierOps.background(Sizing.height(Sizing.fillMaxWidth(modifier, 1.0f), lineThickness), lineColor, ShapeDefaults.rectangle), composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            // The restart block captures the final thickness and colour, so a recomposition
            // redraws the line with those values.
            scope.updateBlock = v84(this, modifier, lineThickness, lineColor, changed, defaults)
        }
    }

    override fun toString(): String {
        // Only kinds 0, 9, 23, 24 and 25 have readable labels; every other kind, including the 26
        // used by the no-argument constructor, falls back to the inherited text.
        return when (kind.toInt()) {
            0 -> "StructuralEqualityPolicy"
            9 -> "TextFieldLineLimits.SingleLine"
            23 -> "Arrangement#Center"
            24 -> "Arrangement#SpaceBetween"
            25 -> "Arrangement#SpaceEvenly"
            else -> super.toString()
        }
    }

    /** Loads support messages page by page (at most 10 pages), following the newest id as cursor. */
    suspend fun getSupportMessages(context: Context, since: String?): SupportWorkResult {
        // Only a saved URL on the service host is used; any other saved URL gives Unavailable
        // without a request.
        val subUrl = SecureStore.read(context, "sub_url")?.takeIf { isServiceUrl(it) }
            ?: return SupportWorkResult(PresenceStatus.Unavailable, null)
        val collected = ArrayList<SupportMessage>()
        var page = 0
        var cursor = since
        // Numeric ids compare as numbers, others as strings; null sorts first.
        val idComparator = Comparator<String?> { a, b ->
            if (a != null && b != null) {
                val first = a.toLongOrNull()
                val second = b.toLongOrNull()
                if (first != null && second != null) first.compareTo(second) else a.compareTo(b)
            } else if (a == null) {
                if (b == null) 0 else -1
            } else {
                1
            }
        }
        while (page < 10) {
            val url = supportMessagesUrl(subUrl, cursor) ?: return SupportWorkResult(PresenceStatus.Unavailable, null)
            val response = ApiService.request(url, 12000L)
            val status = response.status
            // Unavailable and Guest statuses end the load at once and return no messages, even
            // when earlier pages were already collected.
            if (status == 404 || status == 405 || status == 501) {
                return SupportWorkResult(PresenceStatus.Unavailable, null)
            }
            if (status == 403) {
                return SupportWorkResult(PresenceStatus.Guest, null)
            }
            // A missing status on the first page is Offline. On a later page it falls through to
            // the success check below, which keeps what was already collected.
            if (status == null && collected.isEmpty()) {
                return SupportWorkResult(PresenceStatus.Offline, null)
            }
            if (!response.isSuccess()) {
                return if (collected.isNotEmpty()) {
                    SupportWorkResult(PresenceStatus.Available, collected)
                } else {
                    SupportWorkResult(PresenceStatus.Unknown, null)
                }
            }
            val body = response.body
            val root: JsonElement? = if (body != null) {
                try {
                    if (!body.isBlank()) JsonParser.parseString(body) else null
                } catch (e: Exception) {
                    null
                }
            } else {
                null
            }
            // The body may be an object holding a "messages" array (first key matched ignoring
            // case) or a bare array. Anything else, including JSON null, ends the load.
            val payload = if (root is JsonObject) {
                root.entrySet()
                    .firstOrNull { it.key.equals("messages", ignoreCase = true) }
                    ?.value
                    ?.takeIf { it !is JsonNull }
            } else {
                root
            }
            val messages = if (payload is JsonArray) {
                payload.filterIsInstance<JsonObject>().map { parseSupportMessage(it) }
            } else {
                null
            }
            if (messages == null) {
                return if (collected.isNotEmpty()) {
                    SupportWorkResult(PresenceStatus.Available, collected)
                } else {
                    SupportWorkResult(PresenceStatus.Unavailable, null)
                }
            }
            collected.addAll(messages)
            val newest = messages.mapNotNull { it.id }.maxWithOrNull(idComparator)
            // Another page is requested only when this one is full (100 messages) and has at least
            // one id. A shorter page means everything has been read.
            if (messages.size < 100 || newest == null) {
                break
            }
            // Paging continues only when the newest id moves past the cursor. For example, cursor
            // "95" and newest "120" compare numerically and continue, while a newest id equal to
            // or below the cursor stops the loop instead of fetching the same page again.
            val order = if (cursor == null) {
                1
            } else {
                val first = newest.toLongOrNull()
                val second = cursor.toLongOrNull()
                if (first != null && second != null) first.compareTo(second) else newest.compareTo(cursor)
            }
            if (order <= 0) {
                break
            }
            page++
            cursor = newest
        }
        return SupportWorkResult(PresenceStatus.Available, collected)
    }
}
