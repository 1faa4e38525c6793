package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * The Support screen's chat: its messages (SupportState.messages, the users' and the operator's
 * replies) as plain texts, in order; no file of the tree draws them. The whole chat is loaded
 * (ReportViewModel.refreshStatus(true)) when the screen opens.
 */
object SupportChat {

    @JvmStatic
    fun Content(report: ReportViewModel, state: SupportState, composer: UiComposer) {
        val load: suspend CoroutineScope.() -> Unit = { report.refreshStatus(true) }
        @Suppress("UNCHECKED_CAST")
        Effects.launchedEffect(load as (Any?, Any?) -> Any?, composer, report)
        for (message in state.messages) {
            PlainViews.text(message.text, composer)
        }
    }
}
