/*
 * Immutable PingResult recording a request id and whether it succeeded, with value equality over
 * both fields.
 */
package unnamed;

public final class MeasureConfigFinish extends PingResult {
   public final String requestId;
   public final boolean successful;

   public MeasureConfigFinish(String requestId, boolean successful) {
      this.requestId = requestId;
      this.successful = successful;
   }

   @Override
   public final boolean equals(Object obj) {
      if (this != obj) {
         if (!(obj instanceof MeasureConfigFinish)) {
            return false;
         } else {
            MeasureConfigFinish other = (MeasureConfigFinish)obj;
            // requestId must be non-null here and in hashCode, since it is dereferenced directly.
            return this.requestId.equals(other.requestId) && this.successful == other.successful;
         }
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // Example: requestId "a" with successful true gives 97 * 31 + 1231 = 4238; Boolean.hashCode
      // is 1231 for true and 1237 for false.
      return Boolean.hashCode(this.successful) + this.requestId.hashCode() * 31;
   }

   @Override
   public final String toString() {
      return "MeasureConfigFinish(requestId=" + this.requestId + ", successful=" + this.successful + ")";
   }
}
