/*
 * Key pairing a string with a map of extras, passed through mf5.V at construction, and comparing
 * both with kx1.o.
 */
package unnamed;

import java.util.Map;

public final class CacheKey {

   public final String key;
   public final Map extras;

   public CacheKey(String key, Map extras) {
      this.key = key;
      this.extras = mf5.V(extras);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (other instanceof CacheKey) {
         CacheKey that = (CacheKey)other;
         if (Equality.areEqual(this.key, that.key) && Equality.areEqual(this.extras, that.extras)) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      // Example: key "a" with empty extras gives 0 + 97 * 31 = 3007, since an empty Map hashes to
      // 0; key must be non-null here.
      return this.extras.hashCode() + this.key.hashCode() * 31;
   }

   @Override
   public final String toString() {
      return "Key(key=" + this.key + ", extras=" + this.extras + ")";
   }
}
