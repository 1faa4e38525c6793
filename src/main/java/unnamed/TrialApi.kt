/*
 * The trial backend. It can't be had, and a trial check stays in force, so this is a plain
 * stand-in: every request answers TrialUnavailable before any network call, and no trial is
 * granted or stored.
 */
package unnamed

object TrialApi {
    suspend fun request(
        interactive: Boolean,
        deviceId: suspend () -> String,
        step: TrialStep,
        token: suspend () -> String?,
        save: suspend (TrialCredentials) -> Unit
    ): TrialResult = TrialUnavailable

    /** Binding a trial to an account: no backend answers, so nothing is attached and no code comes. */
    suspend fun bind(): BindResult = BindResult(null, false)
}
