/*
 * Stores a per-email trial flag and posts a trial request. requestTrial returns the parsed
 * response, or TrialFailure on any other exception.
 */
package unnamed

import java.util.concurrent.CancellationException

internal suspend fun saveTrialFlag(email: String, value: Boolean) {
    AppSettings.instance().setTrialFlag(email, value)
    Analytics.trackTrial(email)
}

internal suspend fun requestTrial(email: String): Any = try {
    val body = JsonEncoder().encode(TrialRequest(true, email))
    val res = HttpClient.post("https://service.example/app/trial", body, 15000L)
    SubscriptionResponseParser.parseResponse(res.code, res.body, res.headers)
} catch (e: CancellationException) {
    throw e
} catch (e: Exception) {
    TrialFailure
}
