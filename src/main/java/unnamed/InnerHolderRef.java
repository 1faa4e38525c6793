/*
 * Holds a single InnerHolder reference fixed at construction.
 */
package unnamed;

public final class InnerHolderRef {
   public final InnerHolder inner;

   public InnerHolderRef(InnerHolder inner) {
      this.inner = inner;
   }
}
