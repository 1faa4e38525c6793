/*
 * Two forms share one class through kind: the no-argument constructor gives kind 1 with a fresh
 * empty set and the default toString, and the set constructor gives kind 0, keeps the given set
 * and prints it in toString.
 */
package unnamed;

import java.util.LinkedHashSet;

public final class ResolvedFeatureGroup {
   public final byte kind;
   public final LinkedHashSet features;

   public ResolvedFeatureGroup() {
      this.kind = (byte)1;
      this.features = new LinkedHashSet();
   }

   public ResolvedFeatureGroup(final LinkedHashSet features) {
      this.kind = (byte)0;
      this.features = features;
   }

   @Override
   public String toString() {
      switch(this.kind) {
         case 0:
            return "ResolvedFeatureGroup(features=" + this.features + ")";
         default:
            return super.toString();
      }
   }
}
