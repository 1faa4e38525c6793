/*
 * Holds four Element references, any of which may be null, with equality and hashing over all four
 * in order.
 */
package unnamed;

public final class Quadruple {
   public final Element first;
   public final Element second;
   public final Element third;
   public final Element fourth;

   public Quadruple(Element first, Element second, Element third, Element fourth) {
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other != null && other instanceof Quadruple) {
         Quadruple quadruple = (Quadruple)other;
         Element otherFirst = quadruple.first;
         // Fields are compared in order through Equality.areEqual, which also receives nulls, and
         // the first mismatch returns false.
         if (!Equality.areEqual(this.first, otherFirst)) {
            return false;
         } else if (!Equality.areEqual(this.second, quadruple.second)) {
            return false;
         } else if (!Equality.areEqual(this.third, quadruple.third)) {
            return false;
         } else {
            return Equality.areEqual(this.fourth, quadruple.fourth);
         }
      } else {
         return false;
      }
   }

   public int hashCode() {
      Element element = this.first;
      int fourthHash = 0;
      int firstHash;
      if (element != null) {
         firstHash = element.hashCode();
      } else {
         firstHash = 0;
      }

      int secondHash = this.second != null ? this.second.hashCode() : 0;
      int thirdHash = this.third != null ? this.third.hashCode() : 0;
      // Standard 31-multiplier combination, with 0 for a null field. For example, hashes 1, 2, 3,
      // 4 give ((1*31+2)*31+3)*31+4 = 31810.
      int partial = (firstHash * 31 + secondHash) * 31 + thirdHash;
      element = this.fourth;
      if (element != null) {
         fourthHash = element.hashCode();
      }

      return partial * 31 + fourthHash;
   }
}
