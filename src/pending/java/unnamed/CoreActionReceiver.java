package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;

import java.io.Serializable;
import java.lang.ref.SoftReference;

/**
 * Broadcast receiver for core actions.
 * Handles external requests by the "key" extra and screen and idle system events.
 */
public final class CoreActionReceiver extends BroadcastReceiver {
  @Override
  public void onReceive(Context context, Intent intent) {
    CoreLogger logger = CoreLogger.Y;
    SoftReference managerRef = CoreStatus.o;
    if (managerRef == null) {
      return;
    }
    CoreManager manager = (CoreManager) managerRef.get();
    if (manager == null) {
      return;
    }

    String TAG = "example.tunnelapp.client";

    // Handle external actions based on "key" extra
    Integer key;
    if (intent != null) {
      key = intent.getIntExtra("key", 0);
    } else {
      key = null;
    }

    if (key != null && key == 1) {
      // Report whether the core is running
      if (CoreStatus.a.getIsRunning()) {
        CoreLogger.x(manager.b(), 11, "", null);
      } else {
        CoreLogger.x(manager.b(), 12, "", null);
      }
    } else if ((key != null && key == 2) || (
        key != null && key == 3)) {
      // Keys 2 and 3 are not handled here
    } else if (key != null && key == 4) {
      // Stop core
      CoreLogger.r(
          TAG, 4, "StartCore-Manager: Stop service");

      manager.a();
    } else if (key != null && key == 5) {
      // Restart the service asynchronously
      CoreLogger.r(
          TAG, 4, "StartCore-Manager: Restart service");

      if (isOrderedBroadcast()) {
        setResultCode(-1);
      }

      PendingResult pending = goAsync();
      Receivers.J(
          CoroutineScopes.d(uv0.a), null, null, new ProxyCoroutine(
              manager, pending, null, (byte) 20), 3);
    } else if (key != null && key == 6) {
      // Pass the "content" request to the running core, otherwise answer with an empty result
      if (isOrderedBroadcast()) {
        setResultCode(-1);
      }

      String bufferContent = intent.getStringExtra("content");
      if (bufferContent == null) {
        bufferContent = "";
      }

      Context appContext = CoreStatus.b();
      if (appContext != null) {
        if (CoreStatus.a.getIsRunning() && !CoreStatus.m) {
          String first = CoreStatus.d;
          String second = CoreStatus.e;
          CollectorFlow scope = CoreStatus.i;
          Liveness.l(scope.X);
          Receivers.J(
              scope, null, null, new CoreRequestLambda(first, second, appContext, bufferContent, null, (byte) 2), 3)
              .M(new RequestCompletionHandler(appContext, bufferContent, (byte) 13));
        } else {
          try {
            Intent reply = new Intent("example.tunnelapp.client.action.activity");
            reply.setPackage("example.tunnelapp.client");
            reply.putExtra("key", 62);
            reply.putExtra("content", (Serializable) "");
            reply.putExtra("requestId", bufferContent);
            appContext.sendBroadcast(reply);
          } catch (Exception e) {
            logger.q(
                6, TAG, "Failed to send message with action: example.tunnelapp.client.action.activity", e);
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
      switch (action.hashCode()) {
        case -2128145023:
          if (action.equals("android.intent.action.SCREEN_OFF")) {
            // Screen off
            CoreLogger.r(
                TAG, 4, "StartCore-Manager: Screen off");

            // Cancel speed monitoring
            zy1 speedJob = CoreLogger.o0;
            if (speedJob != null) {
              speedJob.i(null);
              CoreLogger.o0 = null;
              CoreLogger.E(
                  0L, "", 0L);
            }
          }
          break;
        case -1454123155:
          if (action.equals("android.intent.action.SCREEN_ON")) {
            // Screen on
            CoreLogger.r(
                TAG, 4, "StartCore-Manager: Screen on");

            // Restart speed monitoring only when enabled and core is running
            boolean preferencesFlag = AppPreferences.a;
            if (AppPreferences.w().c(
                "pref_speed_enabled", false)
                && CoreLogger.o0 == null
                && CoreStatus.a.getIsRunning()) {
              SpeedMonitor speedMonitor = new SpeedMonitor();
              CoreLogger.o0 = Receivers.J(
                  CoroutineScopes.d(CoroutineContexts.Y), null, null, new BackgroundTask(speedMonitor, null, (byte) 4), 3);
            }
          }
          break;
        case 870701415:
          if (action.equals("android.os.action.DEVICE_IDLE_MODE_CHANGED")) {
            // Notify the idle listener once the device leaves idle mode while the core runs
            Object systemService;
            if (context != null) {
              systemService = context.getSystemService("power");
            } else {
              systemService = null;
            }

            PowerManager powerManager = null;
            if (systemService instanceof PowerManager) {
              powerManager = (PowerManager) systemService;
            }
            if (powerManager != null && !powerManager.isDeviceIdleMode() && CoreStatus.a.getIsRunning()) {
              IdleListener idleListener = CoreStatus.k;
              if (idleListener != null) {
                idleListener.e();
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
