/*
 * What the home view model hears from the core and test services, handled one at a time by
 * VpnViewModel.handleEvent: the core's running, started, stopped, killed and failed notices, the
 * end of a connection test (by test id) and the progress of a ping batch (by batch id).
 */
package unnamed

import com.belvetec.ang.dto.ConnectionTestResult
import com.belvetec.ang.dto.RealPingResult

sealed class ServiceEvent

object ServiceRunning : ServiceEvent()

object ServiceStarted : ServiceEvent()

object ServiceStopped : ServiceEvent()

object ServiceKilled : ServiceEvent()

data class ServiceFailed(val detail: String?) : ServiceEvent()

data class TestFinished(val testId: String, val result: ConnectionTestResult?) : ServiceEvent()

data class TestCancelled(val testId: String) : ServiceEvent()

data class PingBatchFinished(val batchId: String, val completed: Boolean) : ServiceEvent()

data class PingBatchAborted(val batchId: String) : ServiceEvent()

data class PingMeasured(val batchId: String, val result: RealPingResult) : ServiceEvent()
