/*
 * Builds a constrained high-speed capture session from the Surface values of configuredSurfaceMap;
 * the keys are not passed to the device. On failure it logs, calls onFailed on stateCallback and
 * returns SessionResults.FAILED. On success it maps the configured surfaces through
 * surfaceProvider and returns a CreatedSession.
 */
package unnamed;

import android.util.Log;
import android.view.Surface;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

public final class ConstrainedSessionFactory implements SessionFactory {
   public final SurfaceLookup surfaceProvider;

   public ConstrainedSessionFactory(SurfaceLookup surfaceProvider, CameraThreads executor) {
      this.surfaceProvider = surfaceProvider;
   }

   @Override
   public final SessionCreationResult createCaptureSession(CameraDeviceWrapper cameraDevice, Map configuredSurfaceMap, SessionStateCallback stateCallback) {
      // Sized to the map. The surface order follows the map's entry iteration order.
      ArrayList surfaces = new ArrayList(configuredSurfaceMap.size());

      for (Map.Entry entry : (Set<Map.Entry>) configuredSurfaceMap.entrySet()) {
         surfaces.add((Surface) entry.getValue());
      }

      if (!cameraDevice.createHighSpeedSession(surfaces, stateCallback)) {
         StringBuilder message = new StringBuilder("Failed to create ConstrainedHighSpeedCaptureSession from ");
         message.append(cameraDevice);
         message.append(" for ");
         message.append(stateCallback);
         message.append("!");
         Log.w("CXCP", message.toString());
         stateCallback.onFailed();
         return SessionResults.FAILED;
      } else {
         SurfaceMapping surfaceMapping = Renderer.mapSurfaces(configuredSurfaceMap, this.surfaceProvider);
         return new CreatedSession(SessionDefaults.NONE, surfaceMapping);
      }
   }
}
