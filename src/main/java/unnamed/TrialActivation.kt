/*
 * The trial as the home view model reaches it (ServerSettingsTask.trialApi). request asks the
 * trial server for a trial through the first commit's client (requestTrial: the device's install
 * id, POST and SubscriptionResponseParser) and turns its answer into what the home screen acts
 * on: a grant is saved and returned; a limit, a refusal, no answer or a timeout is a rejection
 * with its reason; a retry asked for waits one step and asks once more; anything else is an
 * error. bind attaches the trial to the signed-in Telegram account: the sign-in is a plain
 * stand-in that signs nobody in, so nothing is attached and no code comes. Other names callers
 * used: TrialApi (request, bind), TrialActivation.activate (ProxyViewModel: bind).
 */
package unnamed

object TrialActivation {
    suspend fun request(
        interactive: Boolean,
        deviceId: suspend () -> String,
        step: TrialStep,
        token: suspend () -> String?,
        save: suspend (TrialCredentials) -> Unit
    ): TrialResult {
        var outcome = requestTrial(deviceId())
        if (outcome === TrialRetryLater && interactive) {
            step()
            outcome = requestTrial(deviceId())
        }
        return when (outcome) {
            is TrialGranted -> {
                save(outcome.credentials)
                outcome
            }
            is TrialLimited -> TrialRejected(outcome)
            is TrialRejected -> outcome
            TrialNoResponse -> TrialRejected(TrialOffline)
            TrialRetryLater -> TrialRejected(TrialTimeout)
            TrialUnavailable -> TrialUnavailable
            else -> TrialError
        }
    }

    /** Nobody is signed in to Telegram here: nothing is attached and no code comes. */
    suspend fun bind(): BindResult = BindResult(null, false)
}
