/*
 * Plain types of SwitchContinuation's library kinds and of other jobs' pieces that are in no file
 * here (called members only), under the names it uses; where a member would need a body that is in
 * no file, it throws. Kinds: 0 an animation frame coerced (Animatable, StateHolder4, SyncSession:
 * in the build and AnimatableTypes.kt), 2 a registration effect (RegistrationHost, Registry,
 * RegistrationHandler, Registration, RegistrationKey/Target/Callback, CallbackSource/Handle,
 * EffectScope, DisposeResult), 3 running animations (RunningAnimations, ItemVector,
 * AnimationEntry, AnimationSpec2, ScopeHandle), 4 a flow layout's line sizes (ModernEntries,
 * LayoutOrientation, MeasuredLayout, LineSizes), 5 a linked handler (ControllerHolder,
 * LinkedHandler, HandlerSource/Target/Config, DisposeAction), 6 a menu (MenuAction and its events),
 * 7 a scroll step (KeyMapper, ScrollTarget, StopCondition, FloatChecks), 8 a binder call
 * (RemoteCallback, ResultForwarder; BinderDeathWatcher is the first commit's; ResumeHandle -> Continuation), 9 a dialog's choice
 * (DialogChoice), 11 the per-app list's items (ItemListBuilder, KeySelector,
 * ListContentTypeLambda, ItemContentLambda), 12 a closed resource (HandleOwner, AttachedHandle,
 * ClosableResource) and the default an action sheet's choice (ActionChoice). Kinds 1 (the older
 * version of the test service's PingEventHandler) and 10 (a subscription's test run) use the
 * program's own classes.
 */
package unnamed

import android.content.Context
import android.os.IInterface
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref

private fun noBody(what: String): Nothing = throw IllegalStateException("no body for $what in the build")

class CallbackSource

class CallbackHandle

class RegistrationKey

class RegistrationTarget

class EffectScope

class RegistrationCallback(@JvmField val source: CallbackSource?, @JvmField val handle: CallbackHandle?, @JvmField val ref: Ref.ObjectRef<*>, @JvmField val kind: Byte)

class RegistrationHandler {
    fun register(key: RegistrationKey?, target: RegistrationTarget?, callback: RegistrationCallback, handle: CallbackHandle?): Unit =
        noBody("RegistrationHandler.register")
}

class Registry {
    @JvmField var handler: RegistrationHandler? = null
    @JvmField val current = AtomicReference<Registration?>()
}

class Registration(@JvmField val owner: Registry?, @JvmField val handler: RegistrationHandler?) {
    /** CoroutineTask2 kind 23: the registry it is detached from. */
    @JvmField var registry: ObserverRegistry? = null
}

class RegistrationHost {
    @JvmField var callbackSource: CallbackSource? = null
    @JvmField var primaryHandle: CallbackHandle? = null
    @JvmField var secondaryHandle: CallbackHandle? = null
    @JvmField var registration: Registration? = null

    fun isActive(): Boolean = noBody("RegistrationHost.isActive")
}

class DisposeResult(@JvmField val kind: Byte)

class ItemVector {
    @JvmField var content: Array<Any?> = arrayOfNulls(0)
    @JvmField var size: Int = 0
}

class AnimationSpec2 {
    @JvmField var targetValue: Any? = null

    fun valueAtTime(time: Long): Any? = noBody("AnimationSpec2.valueAtTime")

    fun isFinishedAtTime(time: Long): Boolean = noBody("AnimationSpec2.isFinishedAtTime")
}

class AnimationParent {
    @JvmField var refreshNeeded: MutableState<Any?>? = null
}

class AnimationEntry {
    @JvmField var restart: Boolean = false
    @JvmField var finished: Boolean = false
    @JvmField var startOffset: Long = 0L
    @JvmField var animation: AnimationSpec2? = null
    @JvmField var valueState: MutableState<Any?>? = null
    @JvmField var parent: AnimationParent? = null
}

class RunningAnimations {
    @JvmField var startTime: Long = Long.MIN_VALUE
    @JvmField var entries: ItemVector? = null
    @JvmField var runningState: MutableState<Any?>? = null
}

interface ScopeHandle {
    fun coroutineContext(): CoroutineContext
}

enum class LayoutOrientation { Horizontal, Vertical }

class ModernEntries {
    @JvmField var orientation: LayoutOrientation? = null
}

interface LineSizes {
    fun count(): Int

    fun sizeAt(index: Int): Long
}

class MeasuredLayout {
    @JvmField var lines: LineSizes? = null
}

class HandlerSource

class HandlerTarget

class HandlerConfig

class LinkedHandler(@JvmField val source: HandlerSource?, @JvmField val target: HandlerTarget?, @JvmField val config: HandlerConfig?)

class ControllerHolder {
    @JvmField var handler: LinkedHandler? = null
}

class DisposeAction(@JvmField val holder: ControllerHolder?, @JvmField val kind: Byte) {
    @JvmField var first: Any? = null
    @JvmField var second: Any? = null

    /** MultiAction kinds 9, 14-16, 20: the dispose of what the kind added. */
    constructor(first: Any?, second: Any?, kind: Byte) : this(null, kind) {
        this.first = first
        this.second = second
    }
}

enum class MenuAction

object FirstMenuEvent
object FifthMenuEvent
object SixthMenuEvent
object SeventhMenuEvent
object EighthMenuEvent
object NinthMenuEvent
object TenthMenuEvent

class ScrollTarget

class KeyMapper {
    fun scrollBy(target: ScrollTarget?, amount: Float): Float = noBody("KeyMapper.scrollBy")
}

fun interface StopCondition {
    fun invoke(value: Float): Any?
}

object FloatChecks {
    @JvmStatic
    fun isNegligible(value: Float): Boolean = noBody("FloatChecks.isNegligible")
}

class ResultForwarder(@JvmField val handle: Continuation<*>)

interface RemoteCallback {
    fun send(remote: IInterface?, forwarder: ResultForwarder)
}

enum class DialogChoice

class KeySelector(@JvmField val kind: Byte)

class ListContentTypeLambda(@JvmField val list: List<*>, @JvmField val kind: Byte)

class ItemContentLambda(@JvmField val list: List<*>, @JvmField val model: AppPickerViewModel?, @JvmField val context: Context?,
                        @JvmField val state: MutableState<Any?>?, @JvmField val kind: Byte)

class ItemListBuilder {
    fun addItems(count: Int, keys: ListItemLambda, types: ListContentTypeLambda, content: ActionHandler): Unit =
        noBody("ItemListBuilder.addItems")
}

class AttachedHandle

class HandleOwner {
    fun detach(handle: AttachedHandle?): Unit = noBody("HandleOwner.detach")
}

interface ClosableResource {
    fun close()
}

enum class ActionChoice
