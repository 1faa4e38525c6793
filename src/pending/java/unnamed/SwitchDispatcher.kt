/*
 * Packs many small one-argument callbacks into one function object: the kind byte picks a branch
 * of invoke, and that branch casts first, second and arg to the types it expects. Some branches
 * detach listeners, frame callbacks or connections under their owner's lock. Others look up a list
 * element by index and pass it, sometimes with the index, to a key or content-type function.
 * Key-event branches return whether the event was consumed, and a few branches update state. A
 * kind that does not match its payload fails at the cast, and kinds 0 through 23 have their own
 * branches, with anything else going to else.
 */
package unnamed

import android.view.Choreographer
import com.belvetec.ang.dto.entities.SubscriptionCache

/** One-argument callback whose behaviour is selected by [kind]. */
class SwitchDispatcher(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val kind: Byte,
) : (Any?) -> Any? {

    /**
     * Returns Unit for side-effect branches, a Boolean for key and focus branches, the function's
     * result for lookups, and a new snapshot for kind 6.
     */
    override fun invoke(arg: Any?): Any? {
        return when (kind.toInt()) {
            0 -> {
                // The session is marked disposed under its lock before its connections close.
                // Wrappers whose weak reference is cleared or whose delegate is already null are
                // skipped. Each closed delegate is nulled so the wrapper no longer holds it.
                val session = first as ImeSession
                synchronized(session.lock) {
                    session.disposed = true
                    val connections = session.connections
                    val content = connections.content
                    val size = connections.size
                    for (i in 0 until size) {
                        val wrapper = (content[i] as WeakRef).get() as ConnectionWrapper?
                        if (wrapper != null) {
                            val connection = wrapper.delegate
                            if (connection != null) {
                                connection.closeConnection()
                                wrapper.delegate = null
                            }
                        }
                    }
                    session.connections.clear()
                }
                // The input state is reset after the session lock is released.
                val inputState = (second as SessionOwner).inputState
                inputState.currentSession.set(null)
                inputState.requests.clear()
                Unit
            }
            1 -> {
                val dispatcher = first as UiDispatcher
                val callback = second as ChoreographerCallback
                synchronized(dispatcher.lock) {
                    dispatcher.frameCallbacks.remove(callback)
                }
                Unit
            }
            2 -> {
                ((first as FrameClock).choreographer as Choreographer).removeFrameCallback(second as ChoreographerCallback)
                Unit
            }
            3 -> {
                // For lookup kinds, arg is an index into the second list, so an index out of range
                // throws.
                val index = (arg as Number).toInt()
                (first as ItemKeyFunction).invoke((second as List<*>)[index])
            }
            4 -> {
                val visible = second as ObservableValue
                // Hides the value only when the target has lost focus, and always reports the
                // event as not consumed.
                if (!(first as FocusTarget).isFocused()) {
                    visible.value = false
                }
                false
            }
            5 -> {
                // Consumes the back key only in selection handle mode with event type 1, and then
                // clears the selection.
                val event = (arg as ComposeKeyEvent).nativeKeyEvent
                // Key code 4 is KEYCODE_BACK
                if ((first as TextFieldController).handleState() == HandleMode.Selection &&
                    event.keyCode == 4 && keyEventType(event) == 1
                ) {
                    (second as SelectionController).deselect(null)
                    true
                } else {
                    false
                }
            }
            6 -> {
                val invalid = arg as IdSet
                // The id comes from a shared counter under snapshotLock, so concurrent callers get
                // distinct ids. The first and second values become the snapshot's optional
                // callbacks.
                val id = synchronized(snapshotLock) { nextSnapshotId++ }
                @Suppress("UNCHECKED_CAST")
                WritableSnapshot(id, invalid, first as ((Any) -> Unit)?, second as ((Any) -> Unit)?)
            }
            7 -> {
                val broadcaster = first as FrameBroadcaster
                val lock = broadcaster.lock
                val awaiter = second as FrameAwaiterEntry
                synchronized(lock) {
                    @Suppress("UNCHECKED_CAST")
                    (broadcaster.awaiters as ArrayList<Any?>).remove(awaiter)
                }
                Unit
            }
            8 -> {
                val index = (arg as Number).toInt()
                (first as ItemContentTypeFunction).invoke((second as List<*>)[index])
            }
            9 -> {
                val request = first as PendingRequest
                val holder = second as RequestHolder
                // Clears the holder only if it still points at this exact request, so a request
                // installed later is kept.
                if (request === holder.current) {
                    holder.current = null
                }
                Unit
            }
            10, 11, 13 -> {
                val index = (arg as Number).toInt()
                (first as IndexedKeyFunction).invoke(index, (second as List<*>)[index])
            }
            12 -> {
                val index = (arg as Number).toInt()
                (first as ListKeyFunction).invoke((second as List<*>)[index])
            }
            14 -> {
                val index = (arg as Number).toInt()
                (first as IndexedContentTypeFunction).invoke(index, (second as List<*>)[index])
            }
            15 -> {
                val enabled = arg as Boolean
                val cache = first as SubscriptionCache
                // The cached item is copied before enabled changes, so the old entry is not
                // mutated. The entry is replaced and saved only if its guid is found, but the list
                // is republished as a new copy either way.
                val item = cache.subscription.copy()
                item.enabled = enabled
                val model = second as SubscriptionListModel
                val guid = cache.guid
                val subscriptions = model.subscriptions
                val index = subscriptions.indexOfFirst { (it as SubscriptionCache).guid == guid }
                if (index >= 0) {
                    subscriptions[index] = SubscriptionCache(guid, item)
                    SubscriptionStore.save(guid, item)
                }
                model.subscriptionsState.value = subscriptions.toList()
                Unit
            }
            16, 17, 23 -> {
                val index = (arg as Number).toInt()
                (first as IndexedItemFunction).invoke(index, (second as List<*>)[index])
            }
            18 -> {
                val index = (arg as Number).toInt()
                (first as RowKeyFunction).invoke((second as ArrayList<*>)[index])
            }
            19 -> {
                val index = (arg as Number).toInt()
                (first as RowKeyFunction).invoke((second as List<*>)[index])
            }
            20 -> {
                val event = (arg as ComposeKeyEvent).nativeKeyEvent
                val focus = first as FocusController
                val device = event.device
                // handled starts true, and the center key leaves it true even when no keyboard
                // controller exists. The event is handled only if its device supports the checked
                // source, is not virtual or sends the checked source, and has event type 2 from a
                // source other than 257. Direction keys then pass their own direction codes to
                // moveFocus.
                var handled = true
                // 513: SOURCE_DPAD, 257: SOURCE_KEYBOARD
                if (device != null && device.supportsSource(513) &&
                    ((!device.isVirtual || event.source == 33554433) &&
                        (keyEventType(event) == 2 && event.source != 257))
                ) {
                    // Key codes 19..23: D-pad up, down, left, right, center
                    if (matchesKey(19, event)) {
                        handled = (focus as FocusControllerImpl).moveFocus(5, true)
                    } else if (matchesKey(20, event)) {
                        handled = (focus as FocusControllerImpl).moveFocus(6, true)
                    } else if (matchesKey(21, event)) {
                        handled = (focus as FocusControllerImpl).moveFocus(3, true)
                    } else if (matchesKey(22, event)) {
                        handled = (focus as FocusControllerImpl).moveFocus(4, true)
                    } else if (matchesKey(23, event)) {
                        val keyboard = (second as TextFieldController).keyboardController
                        if (keyboard != null) {
                            (keyboard as KeyboardControllerImpl).show()
                        }
                    } else {
                        handled = false
                    }
                } else {
                    handled = false
                }
                handled
            }
            21 -> {
                // Detaches the listener from the owner of the animation handle.
                val owner = (first as AnimationHandle).owner
                val listener = second as AnimationListener
                owner.listeners.remove(listener)
                Unit
            }
            22 -> {
                val index = (arg as Number).toInt()
                (first as GridKeyFunction).invoke((second as List<*>)[index])
            }
            else -> {
                // compareAndSet stores the reason only while stopReason equals -256, so concurrent
                // calls run handleStopped at most once for that change. The future is cancelled
                // whether or not arg is a stop exception.
                if (arg is WorkStoppedException) {
                    val worker = first as BackgroundWorker
                    val reason = arg.reason
                    if (worker.stopReason.compareAndSet(-256, reason)) {
                        worker.handleStopped()
                    }
                }
                (second as CancellableFuture).cancel(false)
                Unit
            }
        }
    }
}
