/*
 * Copies the part of a measured Android path between two distances into a PathHolder's path.
 */
package unnamed;

import android.graphics.PathMeasure;

public final class PathMeasureWrapper {
   public final PathMeasure pathMeasure;

   public PathMeasureWrapper(PathMeasure pathMeasure) {
      this.pathMeasure = pathMeasure;
   }

   public final void extractSegment(float startDistance, float stopDistance, PathHolder destination) {
      // Passing true makes the copied segment start with a moveTo.
      this.pathMeasure.getSegment(startDistance, stopDistance, destination.path, true);
   }
}
