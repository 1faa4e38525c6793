/*
 * Holds the CLOSED marker and a lock-free walk over linked pp3 segments, whose next link is read
 * and swapped through Unsafe at offset yh0.W.
 */
package unnamed;

import sun.misc.Unsafe;

public abstract class ChannelSegments {
   public static final z20 CLOSED = new z20("CLOSED", (byte)5);

   // Walks forward from startSegment, creating missing segments, until one with id >= targetId that is not removed.
   public static final Object findSegmentInternal(pp3 startSegment, long targetId, di1 newSegment) {
      while(true) {
         pp3 cur = startSegment;

         while(true) {
            if (cur.Z >= targetId && !cur.d()) {
               return cur;
            }

            // A CLOSED link ends the walk and is returned instead of a segment, so callers must
            // check for it.
            Object next = qn.a.getObjectVolatile(cur, yh0.W);
            z20 closed = CLOSED;
            if (next == closed) {
               return closed;
            }

            startSegment = (pp3)(yh0)next;
            if (startSegment != null) {
               break;
            }

            // The new segment gets id cur.Z + 1 and cur as its predecessor.
            pp3 created = (pp3)newSegment.i(cur.Z + 1L, cur);
            Unsafe unsafe;
            long offset;
            // A failed swap retries only while the link is still null; once another thread has
            // installed a segment, the inner loop re-reads the link and continues from that
            // segment.
            do {
               unsafe = qn.a;
               offset = yh0.W;
               if (unsafe.compareAndSwapObject(cur, offset, null, created)) {
                  // If cur was marked removed while the link was being set, e is called on it now
                  // that it has a successor.
                  if (cur.d()) {
                     cur.e();
                  }

                  cur = created;
                  break;
               }
            } while (unsafe.getObjectVolatile(cur, offset) == null);
         }
      }
   }
}
