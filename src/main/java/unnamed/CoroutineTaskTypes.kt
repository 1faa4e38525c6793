package unnamed

import android.app.Notification
import android.content.Context
import android.content.Intent
import android.os.PowerManager
import android.util.Log
import java.util.concurrent.Executor
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

/*
 * Plain types for the kinds of CoroutineTask (first commit, in the build whole) that other jobs or
 * libraries own and that nothing in the build starts yet: 0 a scheduler, 2/3 the camera pipe
 * (CameraX), 4 focus, 5 an animation, 6/7/13 a side sheet, 8/10/11 text fields and dialogs, 12 the
 * subscription lists, default the WorkManager foreground move. Called members only; each does the
 * plain thing its name says. PlayerBuilder and CameraPipe are in the build (CameraPipeTypes.kt),
 * TextFieldState too (TextFieldStateTypes.kt).
 */

class Task
class Scope

class Scheduler {
    fun invoke(action: Action0, task: Task, scope: Scope) {
        action.invoke()
    }

    /** DeferredInvocation's hand-over: the scheduler's own body is in no file. */
    fun schedule(action: Callback2, state: State, delayMillis: Long, context: ExecutionContext): Unit =
        throw IllegalStateException("no body for Scheduler.schedule in the build")
}

class CameraConfig(@JvmField val executor: Executor)

class ConfigLoader2(@JvmField val cameraPipe: Any?, @JvmField val graphConfig: Any?, @JvmField val factoryConfig: Any?)

class EditorHost(@JvmField val first: Any?, @JvmField val second: Any?)

class CameraGraphConfig
class CameraFactoryConfig
class Tracker

class CameraAppComponent(
    @JvmField val context: Context,
    @JvmField val config: CameraConfig,
    @JvmField val pipe: CameraPipe,
    @JvmField val host: EditorHost,
    @JvmField val graphConfig: CameraGraphConfig,
    @JvmField val factoryConfig: CameraFactoryConfig,
)

class CameraFactory(@JvmField val component: CameraAppComponent)

object ModifierLocalMap {
    @JvmStatic
    fun isLoggable(tag: String): Boolean = Log.isLoggable(tag, Log.DEBUG)
}

object ContextUtils {
    @JvmStatic
    fun wrap(context: Context): Context = context.applicationContext ?: context
}

class Lock(@JvmField val executor: Executor)

class ThreadGate(@JvmField val lock: Lock, @JvmField val flags: Int)

class PipeOptions(@JvmField val tracker: Tracker?, @JvmField val threads: EditorHost?, @JvmField val quality: DurationNs?)

class PipeBuilder(@JvmField val context: Context, @JvmField val gate: ThreadGate, @JvmField val options: PipeOptions)

object PipeFactory {
    /** CameraX's pipe built from its config (a library body in no file). */
    @JvmStatic
    fun create(builder: PipeBuilder): CameraPipe = throw IllegalStateException("no body for PipeFactory.create in the build")
}

open class FocusController

class FocusControllerImpl : FocusController() {
    fun clearFocus(reason: Int, force: Boolean, refresh: Boolean): Boolean = true
}

class AnimationOwner

class AnimationState(@JvmField val isRunning: MutableState<Any?> = StateFactory.mutableStateOf(false)) {
    /** TaskSwitch kind 16. */
    @JvmField var animatable: AnimatableValue? = null
}

class AnimationHolder {
    @JvmField var from: Float? = null
    @JvmField var to: Float? = null
    @JvmField var animation: Any? = null
    @JvmField val animationState = AnimationState()
    @JvmField var finished = false
    @JvmField var pending = false
}

class ServerSync(
    @JvmField val owner: AnimationOwner,
    @JvmField val dispatcher: CoroutineDispatcher,
    @JvmField val from: Float,
    @JvmField val to: Float,
    @JvmField val extra: Any?,
)

/** Callback3's attach host (a plain type: nothing in the build attaches one). */
interface NodeHost

class SheetAnimationSpec

enum class BorderState { Hidden, Expanded, PartiallyExpanded }

class SheetAnchors(@JvmField val positions: Map<Any?, Any?>)

class DraggableState(@JvmField val currentValue: Any?, private val anchors: SheetAnchors) {
    fun getAnchors(): SheetAnchors = anchors
}

class BorderSpec(
    @JvmField val dispatcher: Action0,
    @JvmField val action: Action0,
    initialState: BorderState,
    @JvmField val other: ActionTarget?,
) {
    @JvmField var firstCallback: Callback3? = null
    @JvmField var secondCallback: Callback3? = null
    @JvmField var thirdCallback: Callback3? = null
    /** CoroutineTask2 kind 10: the sheet's state (its confirmValueChange). */
    @JvmField var sheetState: SheetState? = null
    /** LambdaDispatcher kind 23: the sheet's initial value. */
    @JvmField var state: SheetStateRef? = null
    @JvmField val draggableState = DraggableState(StateFactory.mutableStateOf(initialState), SheetAnchors(emptyMap()))
}

/** The side sheet's suspend blocks (kind 7): plain, they end at once. */
class SuspendBlock2(@JvmField val spec: SheetAnimationSpec, completion: Continuation<Any?>?, @JvmField val kind: Byte) :
    (CoroutineScope, Continuation<*>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<*>): Any? = Unit
}

class SuspendBlock3(@JvmField val sheet: BorderSpec, completion: Continuation<Any?>?, @JvmField val kind: Byte) :
    (CoroutineScope, Continuation<*>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<*>): Any? = Unit
}

/** Kind 2: runs the dismiss action when the sheet's job completes. */
class Callback4(@JvmField val action: Action0, @JvmField val kind: Byte) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        action.invoke()
    }
}

class EditableText

class TextFieldDecorator {
    @JvmField val editableState: MutableState<Any?> = StateFactory.mutableStateOf(null)
    @JvmField var workingInsets: Callback3? = null
    @JvmField var defaultMinSize: Callback3? = null
}

class TextSnapshot(@JvmField val text: CharSequence) {
    /** Its selection, packed (TripleLambda kind 15 reads it). */
    @JvmField
    var selection: Long = 0L
}

object ListUtils2 {
    /** TaskSwitch kind 24: drops the items the predicate picks. */
    @JvmStatic
    fun removeIf(list: MutableList<Any?>, predicate: (Any?) -> Any?): Boolean = list.removeAll { predicate(it) == true }

    /** The guid moved out of the first list into the second (kind 12's plain reading). */
    @JvmStatic
    fun updateLists(first: List<Any?>?, second: List<Any?>?, guid: String): Pair<List<Any?>, List<Any?>> =
        Pair(first.orEmpty().filter { it != guid }, second.orEmpty() + guid)
}

class WorkRunState(private val finished: Boolean) {
    fun isFinished(): Boolean = finished
}

class WorkSpecInfo(@JvmField val id: String, @JvmField val generation: Int, @JvmField val state: WorkRunState)

class WorkSpecDao(private val specs: Map<String, WorkSpecInfo>) {
    fun getWorkSpec(id: String): WorkSpecInfo? = specs[id]
}

class WorkSpecRef(@JvmField val workSpec: WorkSpecInfo)

class ForegroundProcessor(@JvmField val context: Context) {
    @JvmField val lock = Any()
    @JvmField val enqueuedWork: MutableMap<String, WorkSpecRef> = HashMap()
    @JvmField val foregroundWork: MutableMap<String, WorkSpecRef> = HashMap()
    @JvmField var wakeLock: PowerManager.WakeLock? = null

    companion object {
        @JvmField
        val TAG = "Processor"
    }
}

class WorkSpecHolder(@JvmField val workSpecs: WorkSpecDao, @JvmField val processor: ForegroundProcessor)

class WorkLogger {
    companion object {
        private val logger = WorkLogger()

        /** TaskSwitch kind 23. */
        @JvmStatic
        fun get(): WorkLogger = logger
    }

    fun debug(tag: String, message: String) {
        Log.d(tag, message)
    }
}

object Logger2 {
    /** ContentCaptureWrapper: a ViewHandle's value as an AutofillId (a library body, in no file here). */
    @JvmStatic
    fun toAutofillId(value: Any?): android.view.autofill.AutofillId =
        throw IllegalStateException("no body for Logger2.toAutofillId in the build")

    private val logger = WorkLogger()

    @JvmStatic
    fun get(): WorkLogger = logger

    /** NoProxySelector: logs an error line. */
    @JvmStatic
    fun error(message: String) {
        Log.e("Logger2", message)
    }
}

object WakeLockHolder {
    @JvmStatic
    fun newWakeLock(context: Context): PowerManager.WakeLock =
        (context.getSystemService(Context.POWER_SERVICE) as PowerManager).newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "WorkManager: Processor")
}

class WorkSpecId(@JvmField val workSpecId: String, @JvmField val generation: Int)

class NotificationData(@JvmField val notificationId: Int, @JvmField val foregroundServiceType: Int, @JvmField val notification: Notification?)

object IdUtils {
    @JvmStatic
    fun generationalId(spec: WorkSpecInfo): WorkSpecId = WorkSpecId(spec.id, spec.generation)
}

object NotificationIntents {
    @JvmField
    val TAG = "SystemFgDispatcher"

    @JvmStatic
    fun createStartForegroundIntent(context: Context, id: WorkSpecId, data: NotificationData): Intent =
        Intent(context, androidx.work.impl.foreground.SystemForegroundService::class.java).setAction("ACTION_START_FOREGROUND")
            .putExtra("KEY_WORKSPEC_ID", id.workSpecId).putExtra("KEY_GENERATION", id.generation)
            .putExtra("KEY_NOTIFICATION_ID", data.notificationId)
            .putExtra("KEY_FOREGROUND_SERVICE_TYPE", data.foregroundServiceType)
            .putExtra("KEY_NOTIFICATION", data.notification)
}

object Starter {
    @JvmStatic
    fun startForegroundService(context: Context, intent: Intent) {
        context.startForegroundService(intent)
    }
}
