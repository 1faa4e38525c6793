package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

/**
 * Collects a state flow into a compose state while this position is in the composition, so the
 * composables that read it rerun on each new value. Other names callers used: FlowBuilders,
 * SharedUtil, SnapshotUtils, FlowStates (collectAsState).
 */
object StateCollector {
    @JvmStatic
    fun collectAsState(flow: StateFlow<*>, composer: UiComposer, changed: Int): MutableState<Any?> {
        var state = composer.rememberedValue()
        if (state === Markers.EMPTY_MARKER) {
            state = StateFactory.mutableStateOf(flow.value)
            composer.updateRememberedValue(state)
        }
        val target = state as MutableState<Any?>
        val collect: suspend CoroutineScope.() -> Unit = { flow.collect { target.value = it } }
        @Suppress("UNCHECKED_CAST")
        Effects.launchedEffect(collect as Function2<Any?, Any?, Any?>, composer, flow)
        return target
    }
}
