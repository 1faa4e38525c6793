/*
 * Opens a constrained high-speed capture session on a camera device. The Surface values are
 * collected from the outputs map and passed to the device. If the device refuses, a warning is
 * logged, the callback is told, and FAILED is returned. Otherwise the whole map is turned into an
 * output map tied to the session callback and returned as a HIGH_SPEED CreatedSession.
 */
package unnamed;

import android.util.Log;
import android.view.Surface;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

public final class ConstrainedHighSpeedSessionFactory implements SessionFactory {

   public final SessionCallbackHandler sessionCallback;

   public ConstrainedHighSpeedSessionFactory(SessionCallbackHandler sessionCallback, ClientHolder clientHolder) {
      // clientHolder is only null-checked here and is never stored.
      clientHolder.getClass();
      this.sessionCallback = sessionCallback;
   }

   @Override
   public SessionResult createSession(CameraDeviceWrapper device, Map outputs, SessionStateCallback callback) {
      callback.getClass();
      ArrayList surfaces = new ArrayList(outputs.size());
      Iterator iterator = outputs.entrySet().iterator();

      while(iterator.hasNext()) {
         Map.Entry entry = (Map.Entry)iterator.next();
         // Every map value must be a Surface, or the cast throws; keys matter only to toOutputMap.
         surfaces.add((Surface)entry.getValue());
      }

      if(!device.createHighSpeedSession(surfaces, callback)) {
         String message = "Failed to create ConstrainedHighSpeedCaptureSession from " + device + " for " + callback + '!';
         Log.w("CXCP", message);
         // The callback is told of the failure before FAILED is returned, so no output map is ever
         // built for a refused session.
         callback.onCreateFailed();
         return SessionResults.FAILED;
      }

      OutputSurfaceMap surfaceMap = SessionMaps.toOutputMap(outputs, this.sessionCallback);
      return new CreatedSession(SessionTypes.HIGH_SPEED, surfaceMap);
   }
}
