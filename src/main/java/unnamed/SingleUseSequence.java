/*
 * Wraps a us3 so that it can be iterated only once.
 */
package unnamed;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

public final class SingleUseSequence implements kotlin.sequences.Sequence {

   public final AtomicReference sequenceRef;

   public SingleUseSequence(kotlin.sequences.Sequence sequence) {
      this.sequenceRef = new AtomicReference(sequence);
   }

   @Override
   public final Iterator iterator() {
      // getAndSet(null) hands the sequence to exactly one iterator call, even with concurrent
      // callers; every later call finds null and reaches mq.j.
      kotlin.sequences.Sequence sequence = (kotlin.sequences.Sequence)this.sequenceRef.getAndSet(null);
      if (sequence != null) {
         return sequence.iterator();
      } else {
         mq.j("This sequence can be consumed only once.");
         return null;
      }
   }
}
