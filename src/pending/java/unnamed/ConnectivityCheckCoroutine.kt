/*
 * Builds coroutine work that keeps a chat connection's status and a stored login up to date.
 * snapshotValues turns a ValueSource into a Flow: it re-reads the source whenever a change is
 * signalled on a channel and emits only values that differ from the last one. The other two
 * functions return suspend blocks that a caller launches in a CoroutineScope. Each block runs its
 * storage steps in order on Dispatchers.IO. refreshConnection trusts a response only if state read
 * before and after it matches, and restoreLogin is a chain of early returns that always clears the
 * session's pending fields.
 */
package unnamed

import android.os.Build
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import online.lanvetro.ter.R

class ConnectivityCheckCoroutine() {

	companion object {

		// Emits the source's value, then again each time the tracked reads change to a different value.
		fun snapshotValues(source:ValueSource):Flow<Any?> = flow {
			val tracker = ReadTracker(16)
			tracker.observer = ChangeObserver()
			// With capacity one, at most one change signal waits in the buffer while a read is
			// running.
			val changes = Channel<Any?>(1)
			try {
				var last = tracker.read(changes, source)
				emit(last)
				while (true) {
					changes.receive()
					val current = tracker.read(changes, source)
					// Values are compared with equals, so repeats are dropped: reads of 5, 5, 7
					// emit 5 and then 7.
					if (current != last) {
						emit(current)
						last = current
					}
				}
			} catch (e:Throwable) {
				(tracker.observer as ObserverHandle?)?.unregister(changes)
				// This runs on every exit, including cancellation by the collector; the exception
				// is rethrown afterwards so the flow ends with it.
				val observer = tracker.observer as ObserverHandle?
				if (observer == null) {
					RuntimeChecks.illegalState("Called dispose on a manager that has been disposed of")
				}
				observer!!.dispose()
				// Clearing the observer makes any later dispose attempt reach the illegalState
				// branch.
				tracker.observer = null
				throw e
			}
		}

		@Suppress("UNCHECKED_CAST")
		fun refreshConnection(model:ChatConnectionModel, chatId:String):suspend CoroutineScope.() -> Unit = refresh@{
			val before = withContext(Dispatchers.IO, ChatModelTask(model, null, 3) as suspend CoroutineScope.() -> String)
			val response = ChannelApi.request(model.application, chatId, "crash", chatId)
			val after = withContext(Dispatchers.IO, ChatModelTask(model, null, 1) as suspend CoroutineScope.() -> Any?)
			// Only apply the response if nothing changed while the request was running.
			if (before == after) {
				val current = withContext(Dispatchers.IO, ChatModelTask(model, null, 2) as suspend CoroutineScope.() -> Any?)
				// The response is applied only if the chat it was requested for is still current.
				if (chatId == current) {
					// Each branch depends on the enum's declaration order: 0 reconnects, 3 or 4
					// set NoChat, and any other value sets Offline.
					when (response.status.ordinal) {
						0 -> model.reconnect()
						3, 4 -> model.state.update { ConnectionState.withStatus(it, ConnectionStatus.NoChat) }
						else -> model.state.update { ConnectionState.withStatus(it, ConnectionStatus.Offline) }
					}
					return@refresh
				}
			}
			// This is reached when state changed during the request or the chat is no longer
			// current.
			model.state.update { ConnectionState.withStatus(it, ConnectionStatus.Offline) }
		}

		@Suppress("UNCHECKED_CAST")
		fun restoreLogin(session:AccountSession):suspend CoroutineScope.() -> Unit = restore@{
			val account = withContext(Dispatchers.IO, SessionTask(session, null, 12) as suspend CoroutineScope.() -> StoredAccount?)
				?: return@restore
			val login = account.login() ?: return@restore
			val key = account.key() ?: return@restore
			val alreadyActive = withContext(Dispatchers.IO, AccountCheckTask(login, session, key, null, 1) as suspend CoroutineScope.() -> Boolean)
			// An account that is already active stops the block before any token work.
			if (alreadyActive) {
				return@restore
			}
			val savedToken = withContext(Dispatchers.IO, LoginTask(login, null, 3) as suspend CoroutineScope.() -> String?)
				?: return@restore
			// Whichever return or exception ends this block, the finally clears the pending user
			// and token.
			try {
				val token = session.authenticate(savedToken, login) ?: return@restore
				val result = withContext(Dispatchers.IO, TokenTask(session, account, token, null, 8) as suspend CoroutineScope.() -> LoginResult?)
					?: return@restore
				val handled = withContext(Dispatchers.IO, AccountSyncTask(session, account, login, key, null, 3) as suspend CoroutineScope.() -> Boolean)
				if (handled) {
					return@restore
				}
				Build.MODEL
				val validator = SessionValidator(DeviceInfo.name(), 8, account.profile().id())
				// Unregistered accounts skip the validator and continue as CheckResult.Completed.
				val check = if (!account.isRegistered()) CheckResult.Completed else validator.check(account.sessionRequest())
				when (check.ordinal) {
					0 -> {
						session.showMessage(R.string.ter_no_connection, true)
						return@restore
					}
					1 -> {}
					2 -> {
						withContext(Dispatchers.IO, AccountResetTask(session, account, null, 24) as suspend CoroutineScope.() -> Any?)
						session.showMessage(R.string.ter_login_expired, true)
						return@restore
					}
					else -> throw NoWhenBranchMatchedException()
				}
				val refreshed = session.authenticate(result.token.value, result.account.login()!!)
				// If re-authenticating with the result's token gives back a different token, the
				// login is never confirmed.
				if (refreshed != result.token) {
					return@restore
				}
				val confirmed = withContext(Dispatchers.IO, ConfirmTask(session, result, null, 0) as suspend CoroutineScope.() -> Boolean)
				if (!confirmed) {
					return@restore
				}
				// The login event is emitted only once every check above has passed.
				session.emitEvent(LoginEvent(account.isRegistered(), key, account.displayName()), false)
			} finally {
				session.pendingUser = null
				session.pendingToken = null
			}
		}
	}

}
