/*
 * Stores a per-email trial flag and posts a trial request. requestTrial returns the parsed
 * response, or TrialFailure on any other exception.
 */
package unnamed

import com.google.gson.Gson
import java.util.concurrent.CancellationException

internal suspend fun saveTrialFlag(email: String, value: Boolean) {
    AppSettings.instance().setTrialFlag(email, value)
    Analytics.trackTrial(email)
}

internal suspend fun requestTrial(email: String): Any = try {
    val body = Gson().toJson(TrialRequest(true, email))
    val res = ApiService.post("https://service.example/app/trial", body, 15000L)
    SubscriptionResponseParser.parseResponse(res.code, res.body, res.trialReason)
} catch (e: CancellationException) {
    throw e
} catch (e: Exception) {
    TrialFailure
}
