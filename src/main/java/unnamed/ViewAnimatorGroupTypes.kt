/*
 * Plain types of ViewAnimatorGroup (first commit, in the build whole): the per-view animator it
 * starts and cancels (ViewAnimator: viewRef, setDelay, setListener, cancel), the end listener it
 * builds on itself (EndListener) and the group's listener (ViewAnimatorListener). Called members
 * only; a body that is in no file throws.
 */
package unnamed

import android.view.View
import java.lang.ref.WeakReference

private fun noBody(what: String): Nothing = throw IllegalStateException("no body for $what in the build")

class ViewAnimator {
    @JvmField
    var viewRef: WeakReference<View?> = WeakReference(null)

    fun setDelay(delay: Long): Unit = noBody("ViewAnimator.setDelay")

    fun setListener(listener: EndListener): Unit = noBody("ViewAnimator.setListener")

    fun cancel(): Unit = noBody("ViewAnimator.cancel")
}

class EndListener(@JvmField val group: ViewAnimatorGroup)

interface ViewAnimatorListener
