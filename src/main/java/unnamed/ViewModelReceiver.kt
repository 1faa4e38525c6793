/*
 * The home view model's receiver on "online.lanvetro.ter.action.activity" (kind 4): the services'
 * messages ("key", "content", "requestId") become the view model's events, handled one at a time
 * in arrival order: 11 running, 12 not running, 31 started, 32 start failed (content the reason),
 * 41 stopped, 62 a connection test's answer (a ConnectionTestResult, or empty), 72 one server's
 * ping result, 74 a ping batch's end (status "0" when it ran through). The traffic (9001) goes to
 * ActionReceiver's default case; 73 (progress) is not shown. Other names: ServiceStateHandler
 * (ProxyViewModel), ActionReceiver (TrafficReceiver, written before). The server list's view model
 * (ChatController) hears the same messages, without the traffic.
 */
package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.belvetec.ang.dto.ConnectionTestResult
import com.belvetec.ang.dto.RealPingResult
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class ViewModelReceiver(val vm: ViewModel, val kind: Int) : BroadcastReceiver() {
    private val order = Mutex()

    override fun onReceive(context: Context, intent: Intent?) {
        if (intent == null) return
        val content = intent.getSerializableExtra("content")
        val requestId = intent.getStringExtra("requestId") ?: ""
        val event: ServiceEvent = when (intent.getIntExtra("key", 0)) {
            11 -> ServiceRunning
            12 -> ServiceStopped
            31 -> ServiceStarted
            32 -> ServiceFailed(content as? String)
            41 -> ServiceKilled
            62 -> TestFinished(requestId, content as? ConnectionTestResult)
            72 -> PingMeasured(requestId, content as? RealPingResult ?: return)
            74 -> PingBatchFinished(requestId, content == "0")
            9001 -> return if (vm is VpnViewModel) ActionReceiver(vm, kind.toByte()).onReceive(context, intent) else Unit
            else -> return
        }
        vm.viewModelScope.launch {
            order.withLock { if (vm is VpnViewModel) vm.handleEvent(event) else (vm as ChatController).handleServiceEvent(event) }
        }
    }
}
