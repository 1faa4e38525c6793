/*
 * Immutable value holding a camera input's size, crop rectangle, camera handle, rotation and
 * mirroring, with field-by-field equals, hashCode and toString.
 */
package unnamed;

import android.graphics.Rect;
import android.util.Size;

public final class CameraInputInfo {
   public final CameraHandle cameraInternal;
   public final Rect inputCropRect;
   public final Size inputSize;
   public final boolean mirroring;
   public final int rotationDegrees;

   public CameraInputInfo(Size inputSize, Rect inputCropRect, CameraHandle cameraInternal,
                   int rotationDegrees, boolean mirroring) {
      // Only inputSize is checked here; equals and hashCode call methods on inputCropRect
      // directly, while cameraInternal is handled as possibly null.
      if (inputSize != null) {
         this.inputSize = inputSize;
         this.inputCropRect = inputCropRect;
         this.cameraInternal = cameraInternal;
         this.rotationDegrees = rotationDegrees;
         this.mirroring = mirroring;
      } else {
         NullErrors.raise("Null inputSize");
         // The throw means the constructor never completes normally on this path, which the final
         // field assignments require.
         throw null;
      }
   }

   @Override
   public final boolean equals(Object other) {
      if (other == this) {
         return true;
      }

      if (other instanceof CameraInputInfo) {
         CameraInputInfo that = (CameraInputInfo)other;
         if (this.inputSize.equals(that.inputSize) && this.inputCropRect.equals(that.inputCropRect)) {
            CameraHandle otherCamera = that.cameraInternal;
            CameraHandle camera = this.cameraInternal;
            if ((camera == null ? otherCamera == null : camera.equals(otherCamera))
                  && this.rotationDegrees == that.rotationDegrees && this.mirroring == that.mirroring) {
               return true;
            }
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      // Each field is folded in by XOR and multiplication by 1000003, covering the same fields
      // equals compares.
      int hash = ((this.inputSize.hashCode() ^ 1000003) * 1000003 ^ this.inputCropRect.hashCode()) * 1000003;
      CameraHandle camera = this.cameraInternal;
      hash = ((hash ^ (camera == null ? 0 : camera.hashCode())) * 1000003 ^ this.rotationDegrees) * 1000003;
      // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
      return (this.mirroring ? 1231 : 1237) ^ hash;
   }

   @Override
   public final String toString() {
      return TextBuilders.appendClosing(new StringBuilder("CameraInputInfo{inputSize=").append(this.inputSize)
            .append(", inputCropRect=").append(this.inputCropRect)
            .append(", cameraInternal=").append(this.cameraInternal)
            .append(", rotationDegrees=").append(this.rotationDegrees)
            .append(", mirroring="), this.mirroring, "}");
   }
}
