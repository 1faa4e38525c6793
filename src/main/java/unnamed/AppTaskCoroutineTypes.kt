/*
 * Plain types of AppTaskCoroutine's kinds (called members only), under the names it uses. Kinds 6
 * and 7 (the home view model's probes) run on the build's own classes (VpnViewModel, PolicyState,
 * ServerTester, Measurement, ConfigFetcher, MmkvStore, ProbeTarget); kind 4 on AppSettings' ruleset
 * load. The rest are library bodies or another version's jobs that nothing in the build runs: where
 * a member would need a body that is in no file here, it throws. Kinds: 0 a probe request (DnsOptions,
 * ProbeSession; its holder is ValueBox), 1 a release (Releasable), 2 a ping session (PingSession,
 * ProfileRepository, PingSessionTask), 3 a group selection (GroupHolder, GroupSet), 4 the routing
 * preset's follow-up (ServerMapTask), 5 an app icon (AppIcon), 8-10 another version's trial handover
 * (ProfileRef, ProfileKey, FetchTask; ServerRecord, HandoverRequest, HandoverResult in
 * MultiActionTypes.kt), 11 a login choice (ServiceState, LoginChoice, ChoiceAction), 12 another
 * version's profile screen state (ProfileUiState), 13/14 a probe runner (ProbeRunner, TestHolder,
 * ProbeListener, ProbeStep, ProbeLoop, ProbeFinisher).
 * Other names AppTaskCoroutine used: ProbeStateHolder -> ValueBox; PingCoroutine (kind 2; another
 * merged class, in src/pending) -> PingSessionTask; DispatchingAction (kind 11; in src/pending) ->
 * ChoiceAction; ProfileSelection (kind 6) -> ProbeTarget.
 */
package unnamed

import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import com.belvetec.ang.ui.routing.RoutingSettingActivity
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope

private fun noBody(what: String): Nothing = throw IllegalStateException("no body for $what in the build")

class DnsOptions

class ProbeSession(@JvmField val completion: CompletableDeferred<Any?>) {
    fun cancel(): Unit = noBody("ProbeSession.cancel")
}

class PingSession
class ProfileRepository

class PingSessionTask(@JvmField val session: PingSession?, @JvmField val repository: ProfileRepository?, completion: Any?, @JvmField val kind: Byte) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope): Unit = noBody("PingSessionTask")
}

class GroupSet {
    fun retainAll(ids: Collection<*>): Boolean = noBody("GroupSet.retainAll")
}
class GroupHolder(@JvmField val groupIds: GroupSet)

class ServerMapTask(@JvmField val host: RoutingSettingActivity?, completion: Any?, @JvmField val kind: Byte) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope): Unit = noBody("ServerMapTask")
}

class AppIcon(@JvmField val bitmap: Bitmap)

class ProfileKey
class ProfileRef(@JvmField val key: ProfileKey?)
class FetchTask(@JvmField val app: Application?, @JvmField val key: ProfileKey?, @JvmField val guid: String?, @JvmField val kind: Byte)

class ServiceState
class LoginChoice
class ChoiceAction(@JvmField val state: ServiceState?, @JvmField val context: Context?, @JvmField val choice: LoginChoice?)

class ProfileUiState(@JvmField val pendingValue: String?) {
    companion object {
        @JvmStatic fun copy(vararg fields: Any?): ProfileUiState = noBody("ProfileUiState.copy")
    }
}

class TestHolder
class ProbeRunner(@JvmField val testHolder: TestHolder)
class ProbeListener(@JvmField val holder: TestHolder?, @JvmField val runner: ProbeRunner?, @JvmField val kind: Byte)

class ProbeStep(@JvmField val holder: TestHolder?, @JvmField val session: PingSession?, completion: Any?, @JvmField val kind: Byte) :
    suspend (CoroutineScope) -> Unit {
    constructor(session: PingSession?, holder: TestHolder?, completion: Any?) : this(holder, session, completion, 3)

    override suspend fun invoke(scope: CoroutineScope): Unit = noBody("ProbeStep")
}

class ProbeLoop(@JvmField val runner: ProbeRunner?, @JvmField val holder: TestHolder?, @JvmField val session: PingSession?,
                @JvmField val listener: ProbeListener?, completion: Any?, @JvmField val kind: Byte) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope): Unit = noBody("ProbeLoop")
}

class ProbeFinisher(@JvmField val holder: TestHolder?, @JvmField val session: PingSession?, @JvmField val listener: ProbeListener?,
                    completion: Any?, @JvmField val kind: Byte) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope): Unit = noBody("ProbeFinisher")
}
