/*
 * The operator's notice version as the support backend reports it. No backend can be had here,
 * so the fetch answers Unavailable with no value, and the home screen keeps what it stored.
 */
package unnamed

import android.content.Context

object SupportInfo {
    suspend fun fetch(context: Context, lastKnown: String?): SupportInfoResult =
        SupportInfoResult(PresenceStatus.Unavailable, null)
}

data class SupportInfoResult(val status: PresenceStatus, val value: String?)
