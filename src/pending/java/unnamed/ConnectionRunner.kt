/*
 * Runs one of the owner's connection steps. Kind 0 runs primaryStep.execute(), and any other kind
 * runs secondaryStep.perform().
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class ConnectionRunner(val owner: ConnectionOwner, val kind: Byte) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        if (kind.toInt() == 0) {
            owner.connection.primaryStep.execute()
        } else {
            owner.connection.secondaryStep.perform()
        }
    }
}
