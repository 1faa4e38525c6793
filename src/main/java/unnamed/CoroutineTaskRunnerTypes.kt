/*
 * Types of CoroutineTaskRunner's kinds under the names it uses (called members only). In the
 * build run: kind 4 (the speed monitor: CoreActionReceiver, CoreHolder), 18 (a subscription's QR
 * image: ShareLinkImporter kind 15), 19 (a promo code: SubscriptionViewModel.applyPromoCode) and
 * 20 (a device removed: handlePendingAction). The other kinds are library lambdas (0 a flow's
 * collection, 1 WorkManager's network constraint, 2/11 scrolling, 3 a paging load, 5 a text
 * classifier, 6 a request policy, 7 a processing queue, 9/10/26 flows, 12 a data sink, 13
 * bring-into-view, 15 a lifecycle repeat, 16 a snackbar's timeout, 17 an animation, 25 a text
 * field's input session, 27/28 holders, the default an emit) or other versions' bodies that nothing
 * here builds (8 and 23 a routing job's items, 14 a root check, 21 a prompt's status check, 22 a
 * billing session, 24 a countdown): their members throw where the body is in no file.
 * Other names: fy1 -> Job (i = cancel), ErrorLogger -> CoreLogger, EqualityUtils -> Equality,
 * CoroutineErrors -> Failures (fail), SubscriptionState -> AccountState; the caller's CoroutineTask
 * (kinds 3, 15), SuspendBlock (14), ApplicationViewModel.repeatOn (15) and SettingsViewModel (25)
 * are other classes than the build's under those names: here CompanionTask, StreamTask, RootCheck,
 * LifecycleRepeat, TextInputNode.
 */
package unnamed

import android.content.Context
import android.view.accessibility.AccessibilityManager
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

private fun nb(what: String): Nothing = throw IllegalStateException("no body for $what in the build")

typealias ErrorLogger = CoreLogger
typealias EqualityUtils = Equality
typealias CoroutineErrors = Failures
typealias SubscriptionState = AccountState

/** A job's cancel under its raw name. */
fun Job.i(cause: CancellationException?) = cancel(cause)

/** A flow's value read as the compiled code reads it. */
fun <T> StateFlow<T>.getValue(): T = value

/** emit called with its continuation, as the compiled bodies call it. */
fun <T> FlowCollector<T>.emit(value: T, completion: Continuation<Any?>): Any? =
    (suspend { emit(value) }).startCoroutineUninterceptedOrReturn(completion)

/** The account request called with its continuation (AccountRepository.requestSimple). */
object AccountApi {
    fun request(context: Context, method: String, path: Array<String>, completion: Continuation<Any?>): Any? =
        (suspend { AccountRepository.requestSimple(context, method, path) }).startCoroutineUninterceptedOrReturn(completion)
}

/** Kotlin's toLongOrNull under its facade's name. */
object StringUtilsKt {
    fun toLongOrNull(text: String): Long? = text.toLongOrNull()
}

/** The dispatcher kind 18 loads the QR image on. */
object DispatcherHolder {
    @JvmField
    val dispatcher: CoroutineContext = Dispatchers.Default
}

/** The selected device row (AccountState.menuDeviceId), whose actions show under it. */
var SubscriptionViewModel.selectedDevice: Int?
    get() = (uiState.value as AccountState).menuDeviceId
    set(value) {
        uiState.value = AccountState.copy(uiState.value as AccountState, false, false, null, null, null, null, null, null, null, null, false, null, null, null, false, null, false, null, false, value, null, null, 14680063)
    }

// kind 0, 10, 26: flows and their collectors
class i14 {
    fun a(collector: Any?, completion: Continuation<Any?>): Any? = nb("i14.a")
}

class EventHandler(@JvmField val owner: Any?, @JvmField val kind: Byte)

class ActionBlock(@JvmField val owner: Any?, @JvmField val scope: Any?, @JvmField val kind: Byte)

class CollectorBlock(@JvmField val owner: Any?, @JvmField val kind: Byte)

class FeatureHolder(@JvmField val source: FeatureSource)

class FeatureSource {
    fun asFlow(): i14 = nb("FeatureSource.asFlow")
}

// kind 1: WorkManager's network constraint
object NetworkConstraintLog {
    const val TAG = "NetworkRequestConstraintController"
}

class MessageResult(@JvmField val reason: Int)

// kinds 2, 11: scrolling
class ScrollControl {
    fun scroll(priority: Any?, block: xh1, completion: Continuation<Any?>): Any? = nb("ScrollControl.scroll")
    fun fling(velocity: Float, flag: Boolean, completion: Continuation<Any?>): Any? = nb("ScrollControl.fling")
}

class FlowBuilders2(@JvmField val scrollController: ScrollControl)

object ControlFlags {
    @JvmField
    val UserInput = Any()
}

class DragDelta(@JvmField val reversed: Boolean, @JvmField val velocity: Float)

object TimeValue {
    fun times(factor: Float, value: Float): Float = factor * value
}

// kind 3: a load with a companion job
class CompanionTask(@JvmField val arity: Int, @JvmField val completion: Continuation<Any?>?)

class PagingSource {
    fun load(completion: Continuation<Any?>): Any? = nb("PagingSource.load")
}

// kind 6: requests and their policy
open class UserRequest
class LoadRequest : UserRequest()
class TfRequest : UserRequest()
class VfRequest : UserRequest()
class UfRequest : UserRequest()

// kind 7
class ProcessorHolder(@JvmField val processor: Any?)

// kinds 8, 23: a routing job's items
class RoutingJob {
    @JvmField
    val activeItems = HashSet<Any?>()
}

class RoutingJobHolder {
    fun moveTo(index: Int, completion: Continuation<Any?>): Any? = nb("RoutingJobHolder.moveTo")
}

// kind 12
open class DataSink
class PlatformDataSink : DataSink() {
    fun put(value: Any?): Unit = nb("PlatformDataSink.put")
}

// kind 13
class SuspendHandler {
    fun handle(rect: Rect2, completion: Continuation<Any?>): Any? = nb("SuspendHandler.handle")
}

// kind 14: a root check, then the action or a toast
class RootCheck(@JvmField val arity: Int, @JvmField val completion: Continuation<Any?>?, @JvmField val kind: Byte)

// kind 15
class ViewModelRef {
    /** LambdaDispatcher kind 17 (a grid's arrangement). */
    fun getSpacing(): Float = nb("ViewModelRef.getSpacing")
    fun arrange(density: DensityScope, total: Int, sizes: IntArray, direction: LayoutDirection, positions: IntArray): Unit =
        nb("ViewModelRef.arrange")
    fun lifecycle(): Any? = nb("ViewModelRef.lifecycle")
}

/** TimedStreamState's (first commit) channel and sink. */
class StreamChannel

class StreamScope

class StreamTask(@JvmField val state: TimedStreamState, @JvmField val completion: Continuation<Any?>?, @JvmField val kind: Byte)

object LifecycleRepeat {
    fun repeatOn(lifecycle: Any?, stage: LifecycleStage, block: Any?, completion: Continuation<Any?>): Any? = nb("LifecycleRepeat.repeatOn")
}

// kind 16: a snackbar's timeout
class f2

class AccessibilityHolder(@JvmField val accessibilityManager: AccessibilityManager)

class SnackbarVisuals(@JvmField val duration: SnackbarDuration)

enum class SnackbarDuration { Short, Long, Indefinite }

// kind 17: an animation
class CacheManager(@JvmField val controller: Any?)

/** What the first commit's Resolver produces. */
class ResultValue

class Dispatcher {
    companion object {
        fun animateTo(controller: Dispatcher, target: Float, resolver: Resolver, velocity: Any?, completion: Continuation<Any?>, defaults: Int): Any? =
            nb("Dispatcher.animateTo")
    }
}

// kind 21: a prompt's status check
class PromptController(@JvmField val application: Context) {
    @JvmField
    val state = MutableStateFlow<Any?>(PromptEvent())

    fun onReady(): Unit = nb("PromptController.onReady")
}

class SettingsRepository {
    fun fetchStatus(context: Context, text: String, completion: Continuation<Any?>): Any? = nb("SettingsRepository.fetchStatus")

    companion object {
        @JvmField
        val instance = SettingsRepository()
    }
}

class ChoiceResult(@JvmField val status: AskMode)

// kind 22: a billing session
class ViewModelHolder(@JvmField val viewModel: Any?)

class SessionEntry

class PlanStateSource {
    val flow: i14 get() = nb("PlanStateSource.flow")
}

val BillingPlanViewModel.planState: PlanStateSource get() = nb("BillingPlanViewModel.planState")

// kind 25: a text field's input session
class AppPickerFilter

class ImeSettings {
    fun toImeOptions(singleLine: Boolean): Any? = nb("ImeSettings.toImeOptions")
}

class TextInputNode {
    val textFieldState: Any? get() = nb("TextInputNode.textFieldState")
    val layoutState: Any? get() = nb("TextInputNode.layoutState")
    val keyboardOptions: ImeSettings get() = nb("TextInputNode.keyboardOptions")
    val singleLine: Boolean get() = nb("TextInputNode.singleLine")
    val contentConfig: Any? get() = nb("TextInputNode.contentConfig")
}

class cn3(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, kind: Byte)

class NodeCallback(@JvmField val owner: Any?, @JvmField val kind: Byte)

class NodeAction(@JvmField val owner: Any?, @JvmField val kind: Byte)

class Theme

object KeyboardState {
    fun currentValueOf(node: Any?, local: Any?): Any? = nb("KeyboardState.currentValueOf")
}

object CompositionLocalErrors {
    val themeLocal: Any? get() = nb("CompositionLocalErrors.themeLocal")
}

// kinds 27, 28, default
class StateSaverHolder

class NotifierHolder {
    fun process(holder: StateSaverHolder, completion: Continuation<Any?>): Any? = nb("NotifierHolder.process")
    fun load(completion: Continuation<Any?>): Any? = nb("NotifierHolder.load")
}

class FlowEmitter {
    fun emit(value: Any?, completion: Continuation<Any?>): Any? = nb("FlowEmitter.emit")
}

// ImageLoadContinuation's other modes
class ImageResult(@JvmField val bitmap: android.graphics.Bitmap)

object ImageLoader {
    @JvmStatic
    fun load(append: Boolean, text: String, subscriptionId: String): LoadResult = nb("ImageLoader.load")
}
