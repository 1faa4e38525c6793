/*
 * Three-component float vector: a reads and e writes components by index 0 to 2, c creates a new
 * zeroed vector of the same size, and d zeroes this one in place.
 */
package unnamed;

public final class AnimationVector3D extends FloatSeries {

   public float v1;
   public float v2;
   public float v3;

   @Override
   public final float get(int index) {
      // Any index other than 0, 1 or 2 reads as 0.0.
      return index != 0 ? (index != 1 ? (index != 2 ? 0.0F : this.v3) : this.v2) : this.v1;
   }

   @Override
   public final int getStride() {
      return 3;
   }

   @Override
   public final FloatSeries createEmpty() {
      return new AnimationVector3D(0.0F, 0.0F, 0.0F);
   }

   @Override
   public final void clear() {
      this.v1 = 0.0F;
      this.v2 = 0.0F;
      this.v3 = 0.0F;
   }

   @Override
   public final void set(int index, float value) {
      // Indexes outside 0 to 2 are ignored, so e(3, x) leaves the vector unchanged.
      if (index != 0) {
         if (index != 1) {
            if (index == 2) {
               this.v3 = value;
            }
         } else {
            this.v2 = value;
         }
      } else {
         this.v1 = value;
      }
   }

   @Override
   public final boolean equals(Object obj) {
      if (obj instanceof AnimationVector3D) {
         AnimationVector3D other = (AnimationVector3D)obj;
         if (other.v1 == this.v1 && other.v2 == this.v2 && other.v3 == this.v3) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      // Folds v1 and v2 through f95.b with multiplier 31, then adds the hash of v3.
      return Float.hashCode(this.v3) + f95.b(this.v2, Float.hashCode(this.v1) * 31, 31);
   }

   @Override
   public final String toString() {
      float first = this.v1;
      float second = this.v2;
      float third = this.v3;
      StringBuilder builder = m81.r("AnimationVector3D: v1 = ", first, ", v2 = ", second, ", v3 = ");
      builder.append(third);
      return builder.toString();
   }

   public AnimationVector3D(float v1, float v2, float v3) {
      this.v1 = v1;
      this.v2 = v2;
      this.v3 = v3;
   }
}
