package unnamed

import android.content.Context

/**
 * The account backend (devices, invites, referral, link) as the view models reach it; the
 * pending AccountRepository.kt (request, requestSimple) is its other name and can't compile whole
 * (loadTelegramProfile). Requests go to the account URL of the signed-in user, and sign-in is not
 * rebuilt: with no signed-in URL AccountRepository.request answers Error before any network call,
 * and so does this stand-in, for every request.
 */
object AccountApi {
    @JvmStatic
    suspend fun request(context: Context, method: String, pathSegments: Array<String>, body: Map<*, *>? = null): DevicesResponse =
        DevicesResponse(ApiStatus.Error)
}
