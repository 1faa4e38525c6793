/*
 * Indexes items by key, recording each item's list position, start offset and size, with offsets
 * kept as running sums of the sizes. The constructor builds every PositionRecord in one pass.
 * updateItemSize later resizes one record and shifts the offsets of the records after it, so
 * lookups through indexMap stay consistent without a rebuild.
 */
package unnamed;

import java.util.ArrayList;

public final class PositionIndex {
   public final ArrayList items;
   public final int startIndex;
   public final ArrayList entries;
   public final IndexMap indexMap;
   public int lastIndex;
   public final ReferenceHolder lazyLookup;

   public PositionIndex(int startIndex, ArrayList items) {
      this.items = items;
      this.startIndex = startIndex;
      if (startIndex < 0) {
         Preconditions2.invalidArgument("Invalid start index");
      }

      this.entries = new ArrayList();
      IndexMap map = new IndexMap();
      int count = items.size();
      int offset = 0;

      // Offsets are prefix sums, so sizes 3, 5 and 2 give offsets 0, 3 and 8.
      for (int index = 0; index < count; ++index) {
         SizedItem item = (SizedItem) this.items.get(index);
         int key = item.key;
         int size = item.size;
         map.put(key, new PositionRecord(index, offset, size));
         offset += size;
      }

      this.indexMap = map;
      LazyLookupFactory factory = new LazyLookupFactory(this, (byte) 1);
      this.lazyLookup = new ReferenceHolder(factory);
   }

   /**
    * Returns false when the key is unknown. Otherwise it stores the new size and adds the size
    * difference to every other record whose offset is at or beyond this one's; growing the record
    * at offset 3 from 5 to 7 moves the record at offset 8 to 10. A shift that would fall below
    * zero is skipped for that record.
    */
   public final boolean updateItemSize(int key, int size) {
      IndexMap map = this.indexMap;
      PositionRecord record = (PositionRecord) map.get(key);
      if (record != null) {
         int offset = record.offset;
         int delta = size - record.size;
         record.size = size;
         if (delta != 0) {
            // Walks the map's occupied slots and shifts the records placed at or after this one.
            Object[] values = map.values;
            long[] control = map.control;
            int lastGroup = control.length - 2;
            if (lastGroup >= 0) {
               int group = 0;

               while (true) {
                  long word = control[group];
                  // The mask test skips whole groups of eight control bytes that hold no occupied
                  // slot; a byte below 128 marks a full slot.
                  if ((~word << 7 & word & -9187201950435737472L) != -9187201950435737472L) {
                     // Every group scans eight slots except the last, which scans seven, and the
                     // loop ends after that group.
                     int slots = 8 - (~(group - lastGroup) >>> 31);

                     for (int slot = 0; slot < slots; ++slot) {
                        if ((255L & word) < 128L) {
                           PositionRecord other = (PositionRecord) values[(group << 3) + slot];
                           int otherOffset = other.offset;
                           if (otherOffset >= offset && other != record) {
                              int shifted = otherOffset + delta;
                              if (shifted >= 0) {
                                 other.offset = shifted;
                              }
                           }
                        }

                        word >>= 8;
                     }

                     if (slots != 8) {
                        break;
                     }
                  }

                  if (group == lastGroup) {
                     break;
                  }

                  ++group;
               }
            }
         }

         return true;
      } else {
         return false;
      }
   }
}
