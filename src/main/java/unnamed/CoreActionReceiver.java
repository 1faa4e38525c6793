/*
 * Reacts to broadcasts for the running core. An int "key" extra selects a command, and afterwards
 * the intent action is checked for screen-off, screen-on and device-idle events. Both parts run
 * for every intent, so one intent can trigger a command and also a system-event branch. Nothing
 * happens when CoreHolder holds no manager reference or the reference has been cleared. State is
 * shared through static fields of CoreHolder and CoreLogger: the running flag, the busy flag, the
 * coroutine scope, the idle listener and the speed job.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;

import java.io.Serializable;
import java.lang.ref.SoftReference;
import java.util.concurrent.CancellationException;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

/**
 * Broadcast receiver for core actions.
 * Handles external requests by the "key" extra and screen and idle system events.
 */
public final class CoreActionReceiver extends BroadcastReceiver {
  @Override
  public void onReceive(Context context, Intent intent) {
    AppLogger logger = AppLogger.INSTANCE;
    SoftReference managerRef = CoreHolder.serviceRef;
    if (managerRef == null) {
      return;
    }
    CoreManager manager = (CoreManager) managerRef.get();
    if (manager == null) {
      return;
    }

    String TAG = "online.lanvetro.ter";

    // Handle external actions based on "key" extra
    Integer key;
    if (intent != null) {
      // A missing extra yields 0, which matches no branch below.
      key = intent.getIntExtra("key", 0);
    } else {
      key = null;
    }

    if (key != null && key == 1) {
      // Report whether the core is running
      if (CoreHolder.controller.getIsRunning()) {
        // Replies with code 11 when the core is running and 12 when it is not, with empty text in
        // both cases.
        CoreLogger.sendToUi(manager.getService(), 11, "", null);
      } else {
        CoreLogger.sendToUi(manager.getService(), 12, "", null);
      }
    } else if ((key != null && key == 2) || (
        key != null && key == 3)) {
      // Keys 2 and 3 are not handled here
    } else if (key != null && key == 4) {
      // Stop core
      AppLogger.print(
          TAG, 4, "StartCore-Manager: Stop service");

      manager.stopService();
    } else if (key != null && key == 5) {
      // Restart the service asynchronously
      AppLogger.print(
          TAG, 4, "StartCore-Manager: Restart service");

      // Result codes only reach senders of ordered broadcasts, so the code is set only then; -1
      // equals Activity.RESULT_OK.
      if (isOrderedBroadcast()) {
        setResultCode(-1);
      }

      // goAsync keeps the broadcast alive after onReceive returns. The pending result is handed to
      // the coroutine launched on the IO dispatcher.
      PendingResult pending = goAsync();
      BuildersKt.launch(
          CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ProxyCoroutine(
              manager, pending, null, (byte) 20));
    } else if (key != null && key == 6) {
      // Pass the "content" request to the running core, otherwise answer with an empty result
      if (isOrderedBroadcast()) {
        setResultCode(-1);
      }

      // The content string also serves as the request id in the fallback reply, so a null becomes
      // an empty string.
      String bufferContent = intent.getStringExtra("content");
      if (bufferContent == null) {
        bufferContent = "";
      }

      Context appContext = CoreHolder.context();
      if (appContext != null) {
        // Forwarding needs a running core that is not marked busy; otherwise the sender gets an
        // immediate reply instead.
        if (CoreHolder.controller.getIsRunning() && !CoreHolder.busy) {
          String first = CoreHolder.runningGuid;
          Long second = CoreHolder.runningGeneration;
          CoroutineScope scope = CoreHolder.scope;
          // Throws CancellationException if the shared scope is no longer active, so no work is
          // launched into a cancelled scope.
          JobKt.ensureActive(scope.getCoroutineContext());
          BuildersKt.launch(
              scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendBlock(appContext, bufferContent, null, (byte) 16))
              .invokeOnCompletion(new RequestCompletionHandler(appContext, bufferContent, (byte) 13));
        } else {
          try {
            Intent reply = new Intent("online.lanvetro.ter.action.activity");
            reply.setPackage("online.lanvetro.ter");
            // Key 62, with empty content and the original text as requestId, answers the request
            // without running it.
            reply.putExtra("key", 62);
            reply.putExtra("content", (Serializable) "");
            reply.putExtra("requestId", bufferContent);
            appContext.sendBroadcast(reply);
          } catch (Exception e) {
            logger.log(
                6, TAG, "Failed to send message with action: online.lanvetro.ter.action.activity", e);
          }
        }
      }
    }

    String action;
    if (intent != null) {
      action = intent.getAction();
    } else {
      action = null;
    }

    if (action != null) {
      // The switch on hashCode narrows the choice, and the equals check in each case guards
      // against another string with the same hash.
      switch (action.hashCode()) {
        case -2128145023:
          if (action.equals("android.intent.action.SCREEN_OFF")) {
            // Screen off
            AppLogger.print(
                TAG, 4, "StartCore-Manager: Screen off");

            // Cancel speed monitoring
            Job speedJob = CoreLogger.speedJob;
            if (speedJob != null) {
              speedJob.cancel((CancellationException) null);
              CoreLogger.speedJob = null;
              // Clears the job reference so that a later screen-on can start a new job, then logs
              // zero traffic.
              CoreLogger.logTraffic(
                  0L, "", 0L);
            }
          }
          break;
        case -1454123155:
          if (action.equals("android.intent.action.SCREEN_ON")) {
            // Screen on
            AppLogger.print(
                TAG, 4, "StartCore-Manager: Screen on");

            // Restart speed monitoring only when enabled and core is running
            boolean preferencesFlag = MmkvStore.ready;
            // All three conditions must hold: speed enabled in settings (default false), no job
            // already present, and the core running. Checking for an existing job keeps at most
            // one monitor job.
            if (MmkvStore.settings().decodeBool(
                "pref_speed_enabled", false)
                && CoreLogger.speedJob == null
                && CoreHolder.controller.getIsRunning()) {
              SyncTracker speedMonitor = new SyncTracker();
              CoreLogger.speedJob = BuildersKt.launch(
                  CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CoroutineTaskRunner(speedMonitor, null, (byte) 4));
            }
          }
          break;
        case 870701415:
          if (action.equals("android.os.action.DEVICE_IDLE_MODE_CHANGED")) {
            // Notify the idle listener once the device leaves idle mode while the core runs
            Object systemService;
            if (context != null) {
              // "power" is Context.POWER_SERVICE. A null context, or a service of another type,
              // leaves powerManager null and skips the listener.
              systemService = context.getSystemService("power");
            } else {
              systemService = null;
            }

            PowerManager powerManager = null;
            if (systemService instanceof PowerManager) {
              powerManager = (PowerManager) systemService;
            }
            // The idle-change broadcast arrives both when idle mode starts and when it ends. Only
            // the end of idle, with the core running, reaches the listener.
            if (powerManager != null && !powerManager.isDeviceIdleMode() && CoreHolder.controller.getIsRunning()) {
              Function0 idleListener = CoreHolder.idleListener;
              if (idleListener != null) {
                idleListener.invoke();
              }
            }
          }
          break;
        default:
          break;
      }
    }
  }
}
