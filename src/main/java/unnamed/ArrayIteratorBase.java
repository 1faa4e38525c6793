/*
 * Read-only iterator base over the first size slots of an object array: reset points it at an
 * array, a bound and a starting index, hasNext compares index with size, and remove always throws.
 */
package unnamed;

import java.util.Iterator;
import kotlin.jvm.internal.markers.KMappedMarker;

public abstract class ArrayIteratorBase implements Iterator, KMappedMarker {
   public int size;
   public int index;
   public Object[] array = TrieNode.EMPTY.buffer;

   public final void reset(Object[] array, int size, int index) {
      this.array = array;
      this.size = size;
      this.index = index;
   }

   @Override
   public final boolean hasNext() {
      return this.index < this.size;
   }

   @Override
   public final void remove() {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }
}
