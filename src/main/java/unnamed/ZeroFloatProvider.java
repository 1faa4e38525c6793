/*
 * Supplies 0.0F on every getValue call.
 */
package unnamed;

public final class ZeroFloatProvider implements FloatSupplier {
   @Override
   public final float getValue() {
      return 0.0F;
   }
}
