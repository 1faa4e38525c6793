/*
 * Turns a sign-in code into the subscription's servers. The backend that gives a code its
 * subscription link can't be had, so this is a plain stand-in: every import answers that the
 * server could not be reached, before any network call, and nothing is stored.
 */
package unnamed

import android.content.Context

object CodeImport {
    suspend fun import(context: Context, code: String): SyncResult = SyncUnreachable
}
