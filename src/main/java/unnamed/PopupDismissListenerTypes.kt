/*
 * Plain types of PopupDismissListener (first commit, in the build whole): the menu popup helper it
 * belongs to (PopupMenuHelper, its anchorView) and the anchor's layout listener it removes
 * (GlobalLayoutListener, a ViewTreeObserver.OnGlobalLayoutListener). Called members only.
 */
package unnamed

import android.view.View
import android.view.ViewTreeObserver

class PopupMenuHelper {
    @JvmField
    var anchorView: View? = null
}

interface GlobalLayoutListener : ViewTreeObserver.OnGlobalLayoutListener
