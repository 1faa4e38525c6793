/*
 * Plain types that small first-commit files name and no file here holds (called members only;
 * where a member would need a body that is in no file, it throws). Which file names each:
 * ScanException (AbortException: NO_TRACE, traceEnabled), RemoteWorkCallback (IRemoteWorkManager),
 * ls3 (ThreadConfig: the camera executor), c11 (KeyframeSpecInfo: the easing), e90
 * (SessionConfigData: the session state callback), DefaultScheduler (TaskScheduler), ProfileEditState
 * (ProfileStateLambda), mf5 (CacheKey: V copies the extras), EventObserver and ObserverEvent
 * (GuardedObserver), InstanceFactory and TypeInstantiationException (EnumCollectionFactory),
 * MapInfo and SnapshotCreator (NetworkSnapshot: the snapshot and its parcel creator, kind 18),
 * t61 (CameraControllerNode: its controller), DefaultFactory (LazyHolder: kind 1 builds the value),
 * State (DeferredInvocation: the state handed to Scheduler.schedule).
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import kotlinx.coroutines.DisposableHandle

private fun noBody(what: String): Nothing = throw IllegalStateException("no body for $what in the build")

open class ScanException : Exception {
    constructor() : super()
    constructor(cause: Throwable?) : super(cause)

    companion object {
        @JvmField
        val NO_TRACE: Array<StackTraceElement> = emptyArray()

        @JvmField
        var traceEnabled: Boolean = false
    }
}

interface RemoteWorkCallback

interface ls3 : java.util.concurrent.Executor

interface c11

interface e90

object DefaultScheduler {
    fun scheduleDelayed(delayMillis: Long, runnable: Runnable, ticker: Ticker?): DisposableHandle =
        noBody("DefaultScheduler.scheduleDelayed")
}

class ProfileEditState(@JvmField val current: MutableState<Any?>, @JvmField val dirty: MutableState<Any?>) {
    @JvmField
    var lastEdit: Long? = Long.MIN_VALUE

    fun original(): Any? = noBody("ProfileEditState.original")

    fun snapshot(): Any? = noBody("ProfileEditState.snapshot")
}

object mf5 {
    @JvmStatic
    fun V(extras: Map<*, *>?): Map<*, *> = noBody("mf5.V")
}

interface ObserverEvent

interface EventObserver {
    fun onEvent(event: ObserverEvent)
}

interface InstanceFactory {
    fun create(): Any?
}

class TypeInstantiationException(message: String) : RuntimeException(message)

class MapInfo {
    @JvmField
    var network: Any? = null

    @JvmField
    var uris: Any? = null

    @JvmField
    var names: Any? = null
}

class SnapshotCreator(@JvmField val kind: Byte) : Parcelable.Creator<NetworkSnapshot> {
    override fun createFromParcel(source: Parcel): NetworkSnapshot = noBody("SnapshotCreator.createFromParcel")

    override fun newArray(size: Int): Array<NetworkSnapshot?> = arrayOfNulls(size)
}

interface t61 {
    fun a()
}

class DefaultFactory(@JvmField val kind: Byte) : kotlin.jvm.functions.Function0<Any?> {
    override fun invoke(): Any? = noBody("DefaultFactory kind $kind")
}

interface State
