/*
 * A trial request's outcomes, in the two forms the tree names them by.
 * TrialResponse is how the trial server answered (SubscriptionResponseParser.parseResponse):
 * granted (TrialGranted: the subscription link, the trial code, its days and end), limited
 * (TrialLimited: the limit's reason, busy/ip/subnet/install, and the text to show), rejected
 * (TrialRejected.INSTANCE, 422), unavailable (503), a bad request (400), no answer, a later retry
 * asked for (408, 425, 5xx), or an answer that does not hold a grant (TrialInvalid). The
 * companion of TrialFailure is the request that failed before any answer (requestTrial).
 * TrialResult is what the home screen acts on (VpnViewModel.awaitServiceStart): granted with its
 * credentials (the code, the subscription link as token, the end), rejected for a reason (a limit
 * with its text, no connection, a timeout, refused), an error, cancelled, or unavailable.
 * TrialTicket carries a granted code and link into the import that follows.
 * Other names callers used: TrialContext (AccessResponseParser) for TrialResponse.
 */
package unnamed

interface TrialResponse

sealed class TrialResult

data class TrialGranted(val url: String, val code: String, val days: Int?, val expiresAt: Long?) : TrialResult(), TrialResponse {
    val credentials: TrialCredentials
        get() = TrialCredentials(code, url, expiresAt)
}

data class TrialRejected(val reason: TrialFailure) : TrialResult(), TrialResponse {
    companion object {
        /** The server refused the request (422). */
        @JvmField
        val INSTANCE = TrialRejected(TrialRefused)
    }
}

object TrialError : TrialResult()

object TrialCancelled : TrialResult()

object TrialUnavailable : TrialResult(), TrialResponse

object TrialNoResponse : TrialResponse

object TrialRetryLater : TrialResponse

object TrialBadRequest : TrialResponse

object TrialInvalid : TrialResponse

data class TrialCredentials(val code: String, val token: String, val validUntil: Long?)

sealed class TrialFailure {
    companion object : TrialResponse
}

data class TrialLimited(val reason: String, val detail: String) : TrialFailure(), TrialResponse

object TrialOffline : TrialFailure()

object TrialTimeout : TrialFailure()

object TrialRefused : TrialFailure()

data class TrialTicket(val code: String, val token: String, val validUntil: Long)
