/*
 * Plain types of BackgroundTask's other kinds (called members only), under the names it uses or,
 * where the tree holds that name for another thing, under a name of their own: 0 a ready signal
 * (ReadySignal; ReadyState is UpdateManager's), 1 a text field's proxy (ProxyJob, TextHandler), 2
 * two steps (SequentialSteps, Step), 4 a magnifier (MagnifierHost), 5 another version's startup
 * (StartupHost; ChatController has no job), 6 a pointer handler (PointerTarget; ComposeUtils2 is
 * the composer's), default another version's account reset (ResetHost, FutureUtils; its copy in
 * the build is AccountLogout). Where a member's body is in no file here, it throws.
 */
package unnamed

import android.app.Application
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel

private fun noBody(what: String): Nothing = throw IllegalStateException("no body for $what in the build")

class ReadySignal(@JvmField val ready: Job)

class ProxyTextValue(@JvmField val text: String, @JvmField val selection: Long)

interface TextFieldValueState {
    fun currentValue(): ProxyTextValue
}

fun interface TextHandler {
    fun handleText(text: String, selection: Long)
}

class ProxyJob(@JvmField val state: TextFieldValueState, @JvmField val textHandler: TextHandler?) {
    fun prepare(): Unit = noBody("ProxyJob.prepare")
}

interface Step {
    suspend fun runStep()
}

class SequentialSteps(@JvmField val first: Step?, @JvmField val second: Step?)

interface SignalChannel {
    suspend fun awaitSignal()
}

interface Magnifier {
    fun refresh()
}

class MagnifierHost(@JvmField val dragChannel: SignalChannel?, @JvmField val magnifier: Magnifier?)

class StartupHost(@JvmField val job: Job, @JvmField val application: Application)

suspend fun pause(frames: Int): Unit = noBody("pause")

class PointerTarget(@JvmField val pointerHandler: Any?) {
    fun invoke(): Unit = noBody("PointerTarget.invoke")
}

class ResetHost(@JvmField val application3: Application) {
    @JvmField
    val events = Channel<Any?>()

    fun clearStoredData(): Unit = noBody("ResetHost.clearStoredData")
}

object FutureUtils {
    @JvmStatic
    fun map(future: Any?, function: Any?, executor: Any?): Any? = noBody("FutureUtils.map")
}
