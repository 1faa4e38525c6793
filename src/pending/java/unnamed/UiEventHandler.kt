/*
 * Implements a single FlowCollector whose emit behaviour is picked by the kind byte, with three
 * untyped slots that each kind casts to the types it needs. Kind 0 sets a boolean state from a
 * predicate held in a State. Kind 1 passes only values whose key changed, and kind 2 tracks active
 * interactions and animates toward the latest one. Kind 3 drops values while a predicate holds,
 * kind 4 emits a query result, and kind 5 dispatches UI events. Any other kind, such as 6 from the
 * two-argument constructor, forwards each value to a downstream collector inside a given context.
 * Slot contents must match the kind, or emit throws ClassCastException.
 */
package unnamed

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.DistinctFlowImpl
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.NULL
import kotlinx.coroutines.flow.internal.withContextUndispatched
import kotlinx.coroutines.internal.threadContextElements
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref

// One collector class whose behaviour on emit is chosen by kind
class UiEventHandler : FlowCollector<Any?> {
    private val kind: Byte
    /**
     * The meaning of each slot depends on kind; none is checked at construction.
     */
    private val first: Any
    private val second: Any
    private val third: Any

    /**
     * The first slot holds the target context, the second holds the value precomputed by
     * threadContextElements for that context, and the third holds a lambda that emits to
     * downstream; kind 6 is handled by the else branch.
     */
    constructor(downstream: FlowCollector<Any?>, emitContext: CoroutineContext) {
        kind = 6
        first = emitContext
        second = threadContextElements(emitContext)
        val emitRef: suspend (Any?) -> Unit = { downstream.emit(it) }
        third = emitRef
    }

    constructor(first: Any, second: Any, third: Any, kind: Byte) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (kind.toInt()) {
            0 -> {
                // When the value is false the state is set to false without calling the predicate;
                // when true the predicate receives the item key and its current state value.
                val enabled = value as Boolean
                val item = second as ItemState
                (first as MutableState<Boolean>).value = if (enabled) {
                    (third as State<(Any?, Any?) -> Boolean>).value(item.key(), item.state.value)
                } else {
                    false
                }
            }
            1 -> {
                // The shared ref starts at the NULL sentinel, so the first value always passes.
                // Example: keys 1, 1, 2 emit the first and third values.
                val previousKey = second as Ref.ObjectRef<Any?>
                val distinct = first as DistinctFlowImpl<Any?>
                val key = distinct.keySelector(value)
                val previous = previousKey.element
                if (previous === NULL || !distinct.areEquivalent(previous, key)) {
                    previousKey.element = key
                    (third as FlowCollector<Any?>).emit(value)
                }
            }
            2 -> {
                val interaction = value as Interaction
                // Each end event removes the start event it refers to, so the list holds only
                // interactions still in progress, oldest first.
                val interactions = first as ArrayList<Interaction>
                when (interaction) {
                    is HoverInteraction.Enter -> interactions.add(interaction)
                    is HoverInteraction.Exit -> interactions.remove(interaction.enter)
                    is FocusInteraction.Focus -> interactions.add(interaction)
                    is FocusInteraction.Unfocus -> interactions.remove(interaction.focus)
                    is PressInteraction.Press -> interactions.add(interaction)
                    is PressInteraction.Release -> interactions.remove(interaction.press)
                    is PressInteraction.Cancel -> interactions.remove(interaction.press)
                }
                // Example: a hover Enter then a Press gives the Press; after the Release the Enter
                // is latest again, and an empty list gives null.
                val latest = interactions.lastOrNull()
                val animator = third as ElevationAnimator
                (second as CoroutineScope).launch {
                    animator.animateTo(latest)
                }
            }
            3 -> {
                val downstream = second as FlowCollector<Any?>
                val matched = first as Ref.BooleanRef
                // Once matched, every later value is forwarded without calling the predicate
                // again. Example: with the predicate x < 3, values 1, 2, 5, 1 emit 5 and 1.
                if (matched.element) {
                    downstream.emit(value)
                    return
                }
                // Drop values until the predicate fails once, then pass everything through
                if (!(third as suspend (Any?) -> Boolean)(value)) {
                    matched.element = true
                    downstream.emit(value)
                }
            }
            4 -> {
                val downstream = first as FlowCollector<Any?>
                // The incoming value is ignored; every emission runs the query again and emits its
                // result.
                downstream.emit(runReadQuery(second as Database, true, third as QueryBlock))
            }
            5 -> {
                val event = value as UiEvent
                val callbacks = first as ScreenCallbacks
                val host = third as NavigationHost
                // The host's controller and navigator must have these types, or the cast throws
                // for every event, not just those that use them.
                val controller = host.controller as ScreenController
                val navigator = host.navigator as Navigator
                when (event) {
                    is UiEvent.Select -> callbacks.onSelect(event.value)
                    is UiEvent.ShowToast -> Toast.makeText(second as Context, event.message, Toast.LENGTH_LONG).show()
                    UiEvent.Close -> callbacks.onClose()
                    UiEvent.OpenBuy -> navigator.openSection(Section.Buy)
                    UiEvent.Refresh -> controller.refresh()
                    // Navigation happens before the controller reset.
                    UiEvent.GoHome -> {
                        navigator.navigateTo(Destination.Home)
                        controller.reset()
                    }
                }
            }
            else -> {
                // Runs the emit lambda with the value in the stored context without dispatching,
                // using the stored value from threadContextElements.
                withContextUndispatched(first as CoroutineContext, value, second, third as suspend (Any?) -> Unit)
            }
        }
    }
}
