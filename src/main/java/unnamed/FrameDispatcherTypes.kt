/*
 * Plain type of FrameDispatcher (first commit, in the build whole): the frame host it dispatches
 * for (FrameHost: its handler, choreographer, lock, frameScheduled flag, the two callback lists and
 * dispatchPending). Called members only; a body that is in no file throws.
 */
package unnamed

import android.os.Handler
import android.view.Choreographer

class FrameHost(@JvmField val choreographer: Choreographer, @JvmField val handler: Handler) {
    @JvmField
    val lock: Any = Any()

    @JvmField
    var frameScheduled: Boolean = false

    @JvmField
    var frameCallbacks: ArrayList<Any?> = ArrayList()

    @JvmField
    var spareFrameCallbacks: ArrayList<Any?> = ArrayList()

    fun dispatchPending(): Unit = throw IllegalStateException("no body for FrameHost.dispatchPending in the build")
}
