/*
 * Plain types of SuspendTask's other kinds (called members only), under the names it uses. They
 * are library or other jobs' bodies that nothing in the build runs: where a member would need a
 * body that is in no file here, it throws. Kinds: 0/1 a state listener's update (StateListener,
 * UpdateDispatcher, UpdateEvent, StateCallback), 3 a release (Releasable), 4 a camera device
 * setup (CameraDeviceSetupInitializer, CompanionCamera, CompanionSetup, CompanionSetupSession,
 * CameraResult, LogSanitizer), 5 CameraTask, 6 a job slot (JobSlot, JobHandle, SuspendAction,
 * Launcher, LaunchedJob), 7 an interruptible call (InterruptibleCall, ThreadState, Jobs,
 * UnsafeAccess, CallableBlock), 8 a lifecycle scope (LifecycleTaskScope, LifecycleTracker,
 * LifecycleStage), 10/18/default use cases (CameraController, UseCase, ConfigMerger,
 * MergedConfig, UseCaseConfig, UseCaseCombination, CameraHandle), 13 a panel (PanelState,
 * PanelAnchors, PanelAnimation, PanelValue, PanelOffset), 14 a camera list (CameraPresenceSource,
 * ResultCompleter, CameraIdentifier, CameraIdentifiers), 15 a processing queue (SharedRecord,
 * ItemDeque, ChannelFailure, ChannelResults), 16 a blocking wait (ContextKeys,
 * TaskContextElement, TaskDispatcher, CompletableResult, GlobalTaskScope, StartMode,
 * SuspendBlockTask, AwaitTask, CoroutineHelpers), 17 a text field's edit (EditableTextState,
 * SnapshotState, StateSnapshot; its buffer is SnapshotListener), 19 camera controls (CameraControlState,
 * GenerationRef, CaptureSession, CameraControlException, CameraMetadata, CameraInfo, Helpers,
 * Maps, Lists, ParameterType, ParameterDefaults, Deferred, JobImpl, CompletionHandler),
 * 21/23 account listeners (AccountListener, RefreshTargets, SubscriptionStatus, PlanTier,
 * BillingRepository), 24 PersonalNetworksViewModel, 26 the update download (HttpClient,
 * MapBuilderIterator, SharedRecord, HttpCall, HttpResponse, HttpBody, ProgressFlow), 27
 * InstallRequest, InstallStep.
 * Kind 20's follow-up on the main thread, SuspendTaskRunner2 kind 19 (in no file), finishes the
 * subscription editor: written from its caller.
 */
package unnamed

import android.hardware.camera2.CameraManager
import android.util.Range
import com.belvetec.ang.ui.subscription.SubEditActivity
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import sun.misc.Unsafe

private fun noBody(what: String): Nothing = throw IllegalStateException("no body for $what in the build")

/** SuspendTask kind 20's follow-up (kind 19 of a merged class in no file): the editor finishes. */
class SuspendTaskRunner2(
    private val activity: SubEditActivity,
    completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.finish()
    }
}

/** Also SettingsLambda's kind 16 calculation over a state (its default kind builds it). */
open class StateListener(@JvmField val state: Any?, @JvmField val kind: Byte) {
    open fun onUpdate(value: Any?): Unit = noBody("StateListener.onUpdate")
}

fun interface StateCallback {
    fun onUpdate(value: Any?)
}

class UpdateEvent(@JvmField val value: Any?)

class UpdateDispatcher(@JvmField val listeners: Iterable<Any?>)

fun interface Releasable {
    fun release()

    companion object {
        /** AppTaskCoroutine kind 1's static form. */
        @JvmStatic fun release(releasable: Releasable) = releasable.release()
    }
}

class CompanionSetup(@JvmField val handle: Any?)

class CompanionCamera(@JvmField val primary: CompanionSetup?, @JvmField val secondary: CompanionSetup?)

class CompanionSetupSession(handle: Any?, cameraId: String?)

class CameraResult(list: List<*>)

class CameraDeviceSetupInitializer(@JvmField val sink: ErrorSink, @JvmField val stateHolder: Lazy<Any?>)

object LogSanitizer {
    @JvmStatic
    fun sanitize(text: String?): String = noBody("LogSanitizer.sanitize")
}

fun interface CameraTask {
    fun run(cameraId: String?): Any?
}

class JobHandle

class LaunchedJob

class JobSlot(@JvmField val current: AtomicReference<Any?>)

class SuspendAction(previous: JobHandle?, slot: JobSlot?, completion: Continuation<*>?, kind: Byte)

class SuspendBlockTask(deferred: CompletableResult?, block: Function2<*, *, *>?, completion: Continuation<*>?, kind: Byte)

class AwaitTask(deferred: CompletableResult?, completion: Continuation<*>?, kind: Byte)

enum class StartMode { UNDISPATCHED, LAZY, DEFAULT }

object GlobalTaskScope

object Launcher {
    @JvmStatic
    fun launchDefault(scope: Any?, context: Any?, start: Any?, block: Any?, mask: Int): LaunchedJob =
        noBody("Launcher.launchDefault")

    @JvmStatic
    fun launch(scope: Any?, context: Any?, start: StartMode?, block: Any?): LaunchedJob = noBody("Launcher.launch")

    /** MultiAction kind 0: a picker's chosen index. */
    fun select(index: Int?): Unit = noBody("Launcher.select")
}

class InterruptibleCall(@JvmField val block: Any?)

class CallableBlock {
    companion object {
        @JvmStatic
        fun call(block: CallableBlock?): Any? = noBody("CallableBlock.call")
    }
}

class ThreadState {
    @JvmField
    var cancelHandle: Any? = null

    fun clearInterruption(): Unit = noBody("ThreadState.clearInterruption")

    companion object {
        @JvmField
        val STATE_OFFSET: Long = 0L

        @JvmStatic
        fun invalidState(state: Int): Unit = noBody("ThreadState.invalidState")
    }
}

object UnsafeAccess {
    @JvmField
    val UNSAFE: Unsafe = Unsafe::class.java.getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null) as Unsafe
}

object Jobs {
    @JvmStatic
    fun jobOf(context: CoroutineContext?): Any? = noBody("Jobs.jobOf")

    @JvmStatic
    fun invokeOnCompletion(job: Any?, onCancelling: Boolean, handler: Any?): Any? = noBody("Jobs.invokeOnCompletion")

    @JvmStatic
    fun cancel(context: CoroutineContext?, cause: Any?): Unit = noBody("Jobs.cancel")
}

enum class LifecycleStage { INITIALIZED, RESUMED }

class LifecycleTracker(@JvmField val state: LifecycleStage) {
    fun addObserver(observer: LifecycleTaskScope): Unit = noBody("LifecycleTracker.addObserver")
}

class LifecycleTaskScope(@JvmField val lifecycle: LifecycleTracker)

class CameraController

class UseCaseConfig(@JvmField val preferredValue: Int) {
    fun frameRateRange(): Range<Int> = noBody("UseCaseConfig.frameRateRange")

    /** AppUiUtils.isVideoCapture / resolveStabilization (camera library bodies). */
    fun containsOption(option: Any?): Boolean = noBody("UseCaseConfig.containsOption")

    fun getCaptureType(): CaptureType = noBody("UseCaseConfig.getCaptureType")

    fun previewStabilizationMode(): Int = noBody("UseCaseConfig.previewStabilizationMode")

    fun videoStabilizationMode(): Int = noBody("UseCaseConfig.videoStabilizationMode")

    companion object {
        @JvmField
        val CAPTURE_TYPE_OPTION: Any = Any()
    }
}

enum class CaptureType { VIDEO_CAPTURE }

class UseCase(@JvmField val config: UseCaseConfig)

class MergedConfig(@JvmField val config: UseCaseConfig)

class ConfigMerger {
    fun add(config: UseCaseConfig?): Unit = noBody("ConfigMerger.add")

    fun build(): MergedConfig = noBody("ConfigMerger.build")

    fun isValid(): Boolean = noBody("ConfigMerger.isValid")

    companion object {
        /** TaskSwitch kind 17. */
        @JvmStatic
        fun merge(source: ConfigSource, defaults: MergeDefaults): Any = noBody("ConfigMerger.merge")
    }
}

class UseCaseCombination(useCases: Set<*>?, flag: Boolean) {
    @JvmField
    val merger: Lazy<Any?> = lazy { noBody("UseCaseCombination.merger") }

    @JvmField
    val merged: Lazy<Any?> = lazy { noBody("UseCaseCombination.merged") }

    fun attach(value: Any?): Unit = noBody("UseCaseCombination.attach")
}

class CameraHandle(@JvmField val value: Any?)

enum class PanelValue { Closed }

class PanelAnchors(@JvmField val currentValue: Lazy<Any?>)

class PanelState(@JvmField val anchors: PanelAnchors)

class PanelOffset {
    fun setFloatValue(value: Float): Unit = noBody("PanelOffset.setFloatValue")
}

class PanelAnimation(@JvmField val visible: SnapshotState, @JvmField val offsetX: PanelOffset, @JvmField val offsetY: PanelOffset)

class CameraIdentifier

object CameraIdentifiers {
    @JvmStatic
    fun fromSystemId(systemId: String?, a: Any?, b: Any?): CameraIdentifier = noBody("CameraIdentifiers.fromSystemId")
}

class CameraPresenceSource(@JvmField val cameraManager: CameraManager) {
    fun updateCameras(cameras: List<*>?, error: Throwable?): Unit = noBody("CameraPresenceSource.updateCameras")
}

interface ResultCompleter {
    fun complete(value: Any?): Boolean

    fun completeExceptionally(error: Throwable): Boolean
}

class ItemDeque {
    fun addLast(item: Any?): Unit = noBody("ItemDeque.addLast")
}

class ChannelFailure

object ChannelResults {
    @JvmStatic
    fun check(result: Any?): Unit = noBody("ChannelResults.check")
}

interface TaskContextElement : CoroutineContext.Element

interface TaskDispatcher : TaskContextElement

object ContextKeys {
    @JvmField
    val DISPATCHER = object : CoroutineContext.Key<TaskContextElement> {}
}

class CompletableResult {
    fun isCompleted(): Boolean = noBody("CompletableResult.isCompleted")

    fun getCompleted(): Any? = noBody("CompletableResult.getCompleted")
}

object CoroutineHelpers {
    @JvmStatic
    fun runBlocking(dispatcher: TaskDispatcher?, block: AwaitTask?): Any? = noBody("CoroutineHelpers.runBlocking")
}

class SnapshotState {
    fun getValue(): Any? = noBody("SnapshotState.getValue")

    fun setValue(value: Any?): Unit = noBody("SnapshotState.setValue")
}

class StateSnapshot {
    fun getReadObserver(): Function1<Any?, Unit>? = noBody("StateSnapshot.getReadObserver")
}

class EditableTextState(@JvmField val isEditing: SnapshotState) {
    fun currentText(): Any? = noBody("EditableTextState.currentText")

    fun commitEdit(buffer: SnapshotListener): Unit = noBody("EditableTextState.commitEdit")

    fun finishEditing(changed: Boolean): Unit = noBody("EditableTextState.finishEditing")
}

class CameraMetadata

class CameraInfo(@JvmField val metadata: CameraMetadata)

class GenerationRef(@JvmField val value: Long)

class CameraControlException(message: String) : Exception(message)

enum class ParameterType { DEFAULT }

enum class ParameterDefaults { NONE }

interface Deferred

interface JobImpl : Deferred {
    fun invokeOnCompletion(handler: CompletionHandler): Any?
}

class CompletionHandler(callbacks: List<*>?, control: CameraControlState?, kind: Byte)

class CaptureSession {
    fun submitParameters(parameters: Map<*, *>, type: ParameterType, defaults: ParameterDefaults): Deferred =
        noBody("CaptureSession.submitParameters")
}

class CameraControlState(@JvmField val camera: CameraInfo) {
    @JvmField
    val lock = Any()

    @JvmField
    var focusMode = 0

    @JvmField
    var session: CaptureSession? = null

    @JvmField
    var generation = 0L

    @JvmField
    var aeBaseMode = 0

    @JvmField
    var aeFlag = false

    @JvmField
    var aeOverride: Int? = null

    @JvmField
    val pendingCallbacks: MutableList<Any?> = ArrayList()

    fun update(): Unit = noBody("CameraControlState.update")

    fun failAll(error: Throwable): Unit = noBody("CameraControlState.failAll")

    fun computeAeMode(base: Int, flag: Boolean, override: Int?): Int = noBody("CameraControlState.computeAeMode")
}

object Helpers {
    @JvmStatic
    fun resolveAeMode(metadata: CameraMetadata, mode: Int): Int? = noBody("Helpers.resolveAeMode")

    @JvmStatic
    fun afModes(metadata: CameraMetadata): Collection<Int> = noBody("Helpers.afModes")

    @JvmStatic
    fun awbModes(metadata: CameraMetadata): Collection<Int> = noBody("Helpers.awbModes")
}

object Maps {
    @JvmStatic
    fun mapOf(entries: Array<Pair<*, *>>): Map<*, *> = noBody("Maps.mapOf")
}

object Lists {
    @JvmStatic
    fun toList(items: Collection<*>): List<*> = noBody("Lists.toList")
}

fun interface AccountListener {
    fun onAccountChanged(repository: AccountRepository)
}

enum class PlanTier { Paid }

class SubscriptionStatus(@JvmField val tier: PlanTier) {
    /** BuildersKt's account card compares with these (the other version's enum): none is made here. */
    companion object {
        @JvmField val Expired: SubscriptionStatus? = null
        @JvmField val Unknown: SubscriptionStatus? = null
    }
}

class BillingRepository {
    fun refresh(): Unit = noBody("BillingRepository.refresh")
}

class RefreshTargets(@JvmField val billing: Any?, @JvmField val account: Any?)

class PersonalNetworksViewModel(@JvmField val client: Any?)

class InstallRequest

class InstallStep(request: InstallRequest?, completion: Continuation<*>?, kind: Byte)

interface HttpClient

class MapBuilderIterator(kind: Byte) {
    fun url(url: String?): MapBuilderIterator = noBody("MapBuilderIterator.url")

    fun header(name: String, value: String): MapBuilderIterator = noBody("MapBuilderIterator.header")
}

class SharedRecord(builder: MapBuilderIterator?) {
    @JvmField
    val pending: Any? = null

    @JvmField
    val channel: Any? = null

    @JvmField
    val callback: Any? = null
}

class HttpBody {
    fun contentLength(): Long = noBody("HttpBody.contentLength")

    fun source(): okio.BufferedSource = noBody("HttpBody.source")
}

class HttpResponse(@JvmField val code: Int, @JvmField val body: HttpBody?) : AutoCloseable {
    override fun close() {}
}

class HttpCall(client: HttpClient?, request: SharedRecord?, webSocket: Boolean) {
    fun execute(): HttpResponse = noBody("HttpCall.execute")
}

class ProgressFlow {
    fun updateState(expected: Any?, value: Any?): Unit = noBody("ProgressFlow.updateState")
}

class DownloadProgress(info: UpdateInfo?, percent: Int, downloaded: Long, total: Long)

/** WebDavDownload.kt's SessionCall (a library lambda beside it): its handler and session, plain. */
fun interface ValueHandler {
    fun handle(value: Any?): Any?
}

interface Session

class SessionImpl : Session {
    fun current(): Any? = noBody("SessionImpl.current")
}

class PostResult(@JvmField val value: Any?)
