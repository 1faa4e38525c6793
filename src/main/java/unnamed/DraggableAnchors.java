/*
 * Stores keys and float positions as two parallel sequences, where index i pairs a key with its
 * position. It answers nearest-anchor and next-anchor-in-direction queries by linear scans, and
 * looks up a key's position. The constructor refuses key and position counts that differ.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class DraggableAnchors {
   public final List anchorKeys;
   public final float[] anchorPositions;
   public final int size;

   public DraggableAnchors(List anchorKeys, float[] anchorPositions) {
      this.anchorKeys = anchorKeys;
      this.anchorPositions = anchorPositions;
      float[] positions = this.anchorPositions;
      // The positions are boxed into a list only to build the failure message; the zero and one
      // element cases use shared or compact lists.
      if (this.anchorKeys.size() != positions.length) {
         List anchorList;
         if (positions.length != 0) {
            if (positions.length != 1) {
               List boxed = new ArrayList(positions.length);

               for(int index = 0; index < positions.length; ++index) {
                  boxed.add(positions[index]);
               }

               anchorList = boxed;
            } else {
               anchorList = ListUtils.listOf(positions[0]);
            }
         } else {
            anchorList = EmptyListSingleton.INSTANCE;
         }

         RequirementChecks.fail("DraggableAnchors were constructed with inconsistent key-value sizes. Keys: "
               + this.anchorKeys + " | Anchors: " + anchorList);
      }

      this.size = this.anchorPositions.length;
   }

   /**
    * Ties go to the later index because of <=; with positions [0, 100] and offset 50 the second
    * key wins. No anchors, or a NaN offset (every comparison is false), gives null.
    */
   public final Object getAnchorForOffset(float offset) {
      int match = -1;
      float minDist = Float.POSITIVE_INFINITY;
      float[] positions = this.anchorPositions;

      for(int index = 0; index < positions.length; ++index) {
         float dist = Math.abs(offset - positions[index]);
         if (dist <= minDist) {
            match = index;
            minDist = dist;
         }
      }

      if (match == -1) {
         return null;
      }

      return this.anchorKeys.get(match);
   }

   /**
    * With positions [0, 100, 200] and current 120, positive gives the key at 200 and negative the
    * key at 100. When no anchor is ahead, every distance becomes infinity, and <= keeps updating,
    * so the last key is returned.
    */
   public final Object getAnchorInDirection(float currentPosition, boolean positiveDirection) {
      int match = -1;
      float minDist = Float.POSITIVE_INFINITY;
      float[] positions = this.anchorPositions;

      for(int index = 0; index < positions.length; ++index) {
         float position = positions[index];
         float dist;
         if (positiveDirection) {
            dist = position - currentPosition;
         } else {
            dist = currentPosition - position;
         }

         // Anchors behind the current position are never chosen.
         if (dist < 0.0F) {
            dist = Float.POSITIVE_INFINITY;
         }

         if (dist <= minDist) {
            match = index;
            minDist = dist;
         }
      }

      if (match == -1) {
         return null;
      }

      return this.anchorKeys.get(match);
   }

   /**
    * An unknown or null key that is absent gives NaN rather than an exception.
    */
   public final float positionOf(Object keyOrNull) {
      int index = this.anchorKeys.indexOf(keyOrNull);
      if (0 <= index) {
         float[] positions = this.anchorPositions;
         if (index < positions.length) {
            return positions[index];
         }
      }

      return Float.NaN;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof DraggableAnchors) {
            List otherKeys = ((DraggableAnchors)other).anchorKeys;
            if (this.anchorKeys.equals(otherKeys) && Arrays.equals(this.anchorPositions, ((DraggableAnchors)other).anchorPositions) && this.size == ((DraggableAnchors)other).size) {
               return true;
            }
         }

         return false;
      }

      return true;
   }

   @Override
   public final int hashCode() {
      int keysHash = 31 * this.anchorKeys.hashCode();
      float[] positions = this.anchorPositions;
      // Combines keys, positions and size in the same order equals compares them.
      return (keysHash + Arrays.hashCode(positions)) * 31 + this.size;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("DraggableAnchors(anchors={");

      // Missing keys print as null and missing positions as NaN, so toString never throws on
      // index.
      for(int index = 0; index < this.size; ++index) {
         Object key = CollectionUtils2.getOrNull(index, this.anchorKeys);
         float position;
         float[] positions = this.anchorPositions;
         if (0 <= index && index < positions.length) {
            position = positions[index];
         } else {
            position = Float.NaN;
         }

         builder.append(key + "=" + position);
         if (index < this.size - 1) {
            builder.append(", ");
         }
      }

      return builder.append("})").toString();
   }
}
