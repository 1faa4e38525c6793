/*
 * The server test service. The app sends it a TestServiceMessage in "content" with the run's id
 * in "requestId" (MessageClient): key 7 measures the listed servers with a RealPingTester
 * (onlyTcp: the plain TCP time), key 71 stops the run of that id. Each event of a run is handled on
 * the main thread by PingEventHandler (classId 0): the progress notification and key 73, each
 * result checked, kept and sent as key 72, the finish as key 74; the service stops when no run is
 * left. Other members callers used: workers, DEFAULT_STATE (SwitchContinuation kind 1, the other
 * version of the event handling).
 */
package com.belvetec.ang.service

import android.app.Service
import android.content.Intent
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import com.belvetec.ang.dto.TestServiceMessage
import com.belvetec.ang.enums.NotificationChannelType
import kotlin.jvm.internal.Ref
import online.lanvetro.ter.R
import unnamed.NotificationHelper
import unnamed.PingEventHandler
import unnamed.RealPingTester
import unnamed.ResultChannel
import unnamed.WorkerRegistry

class CoreTestService : Service() {
    @JvmField
    val activeWorkers = WorkerRegistry()
    private val byRequest = HashMap<String, RealPingTester>()
    private val main = Handler(Looper.getMainLooper())

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val message = intent?.getSerializableExtra("content") as? TestServiceMessage
        val requestId = intent?.getStringExtra("requestId") ?: ""
        when (message?.key) {
            7 -> {
                NotificationHelper.showForeground(this, NotificationChannelType.CORE_TEST, getString(R.string.app_name),
                    getString(R.string.connection_running_task_left, "0 / " + message.serverGuids.size), null)
                val failed = Ref.BooleanRef()
                val workerRef = Ref.ObjectRef<RealPingTester>()
                val worker = RealPingTester(this, message.serverGuids, message.onlyTcp, ResultChannel { event ->
                    main.post { PingEventHandler(event, failed, this, message, requestId, workerRef, 0).invoke() }
                })
                workerRef.element = worker
                synchronized(activeWorkers) { activeWorkers.workers.add(worker) }
                byRequest[requestId] = worker
                worker.startAll()
            }
            71 -> {
                val worker = byRequest.remove(requestId) ?: return START_NOT_STICKY
                worker.close()
                val empty = synchronized(activeWorkers) {
                    activeWorkers.workers.remove(worker)
                    activeWorkers.workers.isEmpty()
                }
                if (empty) {
                    stopForeground(STOP_FOREGROUND_REMOVE)
                    stopSelf()
                }
            }
        }
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        byRequest.values.forEach { it.close() }
        super.onDestroy()
    }
}
