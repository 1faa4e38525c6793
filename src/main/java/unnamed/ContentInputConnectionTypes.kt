/*
 * Plain types that ContentInputConnection (first commit, in the build whole) names and that are in
 * no file here: an input connection that hands each call to its delegate (android's
 * InputConnectionWrapper), and the sink of its input events (nothing in it is called).
 */
package unnamed

import android.view.inputmethod.InputConnection
import android.view.inputmethod.InputConnectionWrapper

open class WrappedInputConnection(@JvmField var delegate: InputConnection?, @JvmField val sink: InputEventSink?) :
    InputConnectionWrapper(delegate, false)

interface InputEventSink
