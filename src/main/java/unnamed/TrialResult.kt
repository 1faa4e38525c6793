/*
 * The outcome of a trial request: granted with its credentials, rejected for a reason, an error,
 * cancelled by the user, or unavailable. A rejection's reason is a TrialFailure: a limit with its
 * detail text, no connection, or a timeout. TrialTicket carries a granted code and token into the
 * import that follows.
 */
package unnamed

sealed class TrialResult

data class TrialGranted(val credentials: TrialCredentials) : TrialResult()

data class TrialRejected(val reason: TrialFailure) : TrialResult()

object TrialError : TrialResult()

object TrialCancelled : TrialResult()

object TrialUnavailable : TrialResult()

data class TrialCredentials(val code: String, val token: String, val validUntil: Long?)

sealed class TrialFailure

data class TrialLimited(val detail: String) : TrialFailure()

object TrialOffline : TrialFailure()

object TrialTimeout : TrialFailure()

data class TrialTicket(val code: String, val token: String, val validUntil: Long)
