/*
 * Runs one coroutine body on owner, chosen by kind. Each branch casts owner to the type that
 * branch needs, so a kind paired with the wrong owner fails with ClassCastException before any
 * work starts. Codes 0 to 6 each have their own branch, and every other value falls to the reset
 * branch. Work that touches the UI is moved to Dispatchers.Main. Storage clearing in the reset
 * branch runs on Dispatchers.IO.
 */
package unnamed

import android.content.Context
import android.util.Log
import androidx.compose.runtime.withFrameMillis
import androidx.core.content.FileProvider
import androidx.work.multiprocess.RemoteWorkManagerClient
import com.belvetec.ang.ui.logcat.LogcatActivity
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

// Runs one of several coroutine bodies on its owner, selected by kind.
class BackgroundTask(val owner: Any?, val kind: Byte) : suspend (Any?) -> Unit {
    override suspend fun invoke(p1: Any?) {
        when (kind.toInt()) {
            0 -> {
                val h = owner as ReadySignal
                // Suspends until the ready job completes, then adds a fixed two-second wait.
                h.ready.join()
                delay(2000L)
            }

            1 -> {
                val h = owner as ProxyJob
                val state = h.state
                // state is read before prepare() runs, and the handler is read after it; a null
                // handler ends the call without handling text.
                h.prepare()
                val handler = h.textHandler ?: return
                handler.handleText(state.currentValue().text, state.currentValue().selection)
            }

            2 -> {
                val steps = owner as SequentialSteps
                // The steps run one after another, and a null step is skipped.
                steps.first?.runStep()
                steps.second?.runStep()
            }

            3 -> {
                val activity = owner as LogcatActivity
                // An empty log list still writes an empty file and shares it.
                val logText = activity.viewModel.logs.entries.value.joinToString("\n")
                val shared = try {
                    val dir = File(activity.cacheDir, "shared_logs")
                    dir.mkdirs()
                    // Only the newest export is kept.
                    dir.listFiles()?.forEach { it.delete() }
                    // The stamp has one-second resolution; Locale.US keeps the digits ASCII.
                    val stamp = SimpleDateFormat("yyyy-MM-dd_HH-mm-ss", Locale.US).format(Date())
                    val file = File(dir, "v2rayNG_logcat_" + stamp + ".txt")
                    file.writeText(logText)
                    // FileProvider throws IllegalArgumentException when no provider path covers
                    // this file, and the catch below handles it.
                    val uri = FileProvider.getUriForFile(activity, activity.packageName + ".cache", file)
                    Pair(uri, file.name)
                } catch (e: Exception) {
                    AppLogger.INSTANCE.log(Log.ERROR, "example.vpnclient", "Failed to share Logcat", e)
                    withContext(Dispatchers.Main) { activity.showShareFailed() }
                    return
                }
                withContext(Dispatchers.Main) { activity.shareLogFile(shared) }
            }

            4 -> {
                val h = owner as MagnifierHost
                // The loop never returns normally and ends only by an exception, such as
                // cancellation at one of its suspension points.
                while (true) {
                    h.dragChannel?.awaitSignal()
                    if (h.magnifier != null) {
                        // Wait for the next frame before refreshing.
                        withFrameMillis { }
                        h.magnifier?.refresh()
                    } else if (h.dragChannel == null) {
                        // Nothing else to wait on, so wait for the next frame before looping.
                        withFrameMillis { }
                    }
                }
            }

            5 -> {
                val ch = owner as StartupHost
                try {
                    // Initialization starts only after job finishes; a failure in copyAssets skips
                    // initDefaults.
                    ch.job.join()
                    pause(32)
                    val vr = ch.application.applicationContext
                    AppSettings.copyAssets(vr, vr.assets)
                    AppSettings.initDefaults(ch.application.applicationContext)
                } catch (ce: CancellationException) {
                    throw ce
                } catch (e: Exception) {
                    AppLogger.INSTANCE.log(
                        Log.ERROR,
                        "example.vpnclient",
                        "Main background initialization failed",
                        e
                    )
                }
            }

            6 -> {
                val v = owner as PointerTarget
                val transform = v.pointerHandler
                // pointerHandler becomes the receiver, so invoke() resolves against it.
                with(transform) { v.invoke() }
            }

            else -> {
                val pb = owner as ResetHost
                val c = pb.application3
                AppLogger.reset(c)
                // Only this step leaves the caller's dispatcher.
                withContext(Dispatchers.IO) { pb.clearStoredData() }
                val client = WorkManagerCompat.getInstance(c) as RemoteWorkManagerClient
                // The mapped future is not awaited, so the preferences below are cleared without
                // waiting for it.
                FutureUtils.map(
                    client.d(WorkRequestDispatcher("ter_subscription_refresh", 4)),
                    RemoteWorkManagerClient.k,
                    client.d
                )
                // apply() commits asynchronously, so the file may still be on disk when the call
                // returns.
                with(c.getSharedPreferences("ter_ui", Context.MODE_PRIVATE).edit()) { clear();apply() }
                with(c.getSharedPreferences("ter_support", Context.MODE_PRIVATE).edit()) { clear();apply() }
                with(c.getSharedPreferences("ter_cache", Context.MODE_PRIVATE).edit()) { clear();apply() }
                // The reset event is sent only after every clearing step has been issued.
                pb.events.send(ResetEvent.INSTANCE)
            }
        }
    }
}
