/*
 * Scans one row of a binary image for a Code 39 symbol and returns its text and the symbol's end
 * points. decodeRow slides a window of nine alternating bar and space widths along the row until
 * it meets the start character. It then reads nine widths per character until the stop character.
 * findNarrowPattern turns each set of widths into a mask of wide elements, which is looked up in
 * patterns. The counters and decodeBuilder fields are reused by every call.
 */
package unnamed;

import java.util.Arrays;
import java.util.Map;

public final class Code39Reader extends Code128Reader2 {
   /**
    * Holds 43 wide/narrow masks; the mask at index n belongs to the character at index n of the
    * alphabet string in decodeRow.
    */
   public static final int[] patterns = new int[]{52, 289, 97, 352, 49, 304, 112, 37, 292, 100, 265, 73, 328, 25, 280, 88, 13, 268, 76, 28, 259, 67, 322, 19, 274, 82, 7, 262, 70, 22, 385, 193, 448, 145, 400, 208, 133, 388, 196, 168, 162, 138, 42};
   public final StringBuilder decodeBuilder;
   public final int[] counters;
   public final boolean usingChecksum;

   public Code39Reader(boolean usingChecksum) {
      this.usingChecksum = usingChecksum;
      this.decodeBuilder = new StringBuilder(20);
      this.counters = new int[9];
   }

   // Returns the wide/narrow bit pattern of the counters, or -1 if it is not exactly three wide elements.
   public static int findNarrowPattern(int[] counters) {
      int length = counters.length;
      int lowBar = 0;

      // Each pass counts as wide every counter above the smallest width greater than lowBar. With
      // more than three wide, lowBar rises to that width and the pass repeats, so the threshold
      // climbs until three or fewer remain.
      while(true) {
         int lowestWideBar = Integer.MAX_VALUE;

         for(int counter : counters) {
            if (counter < lowestWideBar && counter > lowBar) {
               lowestWideBar = counter;
            }
         }

         int wideCount = 0;
         int pattern = 0;
         int wideWidth = 0;

         for(int i = 0; i < length; ++i) {
            int counter = counters[i];
            if (counter > lowestWideBar) {
               // Counter 0 maps to the highest of the nine bits: widths {1,1,1,3,1,3,3,1,1} mark
               // indices 3, 5 and 6, giving 32 + 8 + 4 = 44.
               pattern |= 1 << length - 1 - i;
               ++wideCount;
               wideWidth += counter;
            }
         }

         if (wideCount == 3) {
            for(int i = 0; i < length && wideCount > 0; ++i) {
               int counter = counters[i];
               if (counter > lowestWideBar) {
                  --wideCount;
                  // A wide element taking at least half the total wide width is rejected, so
                  // widths 6, 2, 2 fail (12 >= 10) while 3, 3, 3 pass (6 < 9).
                  if (counter * 2 >= wideWidth) {
                     return -1;
                  }
               }
            }

            return pattern;
         }

         // Fewer than three wide, as with all-equal or all-zero counters, cannot be fixed by
         // raising the threshold.
         if (wideCount <= 3) {
            return -1;
         }

         lowBar = lowestWideBar;
      }
   }

   @Override
   public final BarcodeResult decodeRow(int rowNumber, BitArray row, Map hints) throws NotFoundException, ChecksumException {
      int[] counters = this.counters;
      Arrays.fill(counters, 0);
      StringBuilder decodedChars = this.decodeBuilder;
      decodedChars.setLength(0);
      int end = row.size;
      // Scanning starts at the first set bit, so leading white is skipped and counters[0] begins
      // as a bar.
      int rowOffset = row.getNextSet(0);
      int patternLength = counters.length;
      boolean isWhite = false;
      int counterPosition = 0;
      int patternStart = rowOffset;

      for(int i = rowOffset; i < end; ++i) {
         // While isWhite is false a bar is being counted, so a pixel of the current colour
         // lengthens counters[counterPosition] and a change of colour starts the next element.
         if (row.get(i) != isWhite) {
            ++counters[counterPosition];
         } else {
            if (counterPosition == patternLength - 1) {
               // Start character with enough quiet zone in front of it.
               if (findNarrowPattern(counters) == 148 && row.isRange(Math.max(0, patternStart - (i - patternStart) / 2), patternStart)) {
                  int[] start = new int[]{patternStart, i};
                  int nextStart = row.getNextSet(start[1]);
                  int size = row.size;

                  while(true) {
                     // Each later character is read from nextStart, and its nine widths left in
                     // counters are summed below to find where it ends.
                     Code128Reader2.recordPattern(nextStart, row, counters);
                     int pattern = findNarrowPattern(counters);
                     if (pattern < 0) {
                        throw NotFoundException.getNotFoundInstance();
                     }

                     int index = 0;
                     char decodedChar;

                     while(true) {
                        // When no mask matches, only mask 148 is accepted, and it becomes '*'.
                        if (index >= 43) {
                           if (pattern != 148) {
                              throw NotFoundException.getNotFoundInstance();
                           }

                           decodedChar = '*';
                           break;
                        }

                        if (patterns[index] == pattern) {
                           decodedChar = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ-. $/+%".charAt(index);
                           break;
                        }

                        ++index;
                     }

                     decodedChars.append(decodedChar);
                     int lastStart = nextStart;
                     int patternEnd = nextStart;

                     for(int counter : counters) {
                        patternEnd += counter;
                     }

                     nextStart = row.getNextSet(patternEnd);
                     if (decodedChar == '*') {
                        // The stop '*' is removed from the text; the start character was never
                        // appended.
                        decodedChars.setLength(decodedChars.length() - 1);
                        int lastPatternSize = 0;

                        for(int counter : counters) {
                           lastPatternSize += counter;
                        }

                        // Require trailing whitespace of at least half the last pattern, unless at row end.
                        if (nextStart != size && (nextStart - lastStart - lastPatternSize) * 2 < lastPatternSize) {
                           throw NotFoundException.getNotFoundInstance();
                        }

                        if (this.usingChecksum) {
                           // The last character is the check character: the sum of the alphabet
                           // indices of the others, mod 43, must index it. For "AB" that is 10 +
                           // 11 = 21, so "ABL" passes and yields "AB".
                           int max = decodedChars.length() - 1;
                           if (max < 0) {
                              throw NotFoundException.getNotFoundInstance();
                           }

                           int total = 0;

                           for(int k = 0; k < max; ++k) {
                              total += "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ-. $/+%".indexOf(decodedChars.charAt(k));
                           }

                           if (decodedChars.charAt(max) != "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ-. $/+%".charAt(total % 43)) {
                              throw ChecksumException.getChecksumInstance();
                           }

                           decodedChars.setLength(max);
                        }

                        if (decodedChars.length() == 0) {
                           throw NotFoundException.getNotFoundInstance();
                        }

                        String text = decodedChars.toString();
                        // The first point is the middle of the start character and the second the
                        // middle of the stop character, both on this row.
                        float left = (float)(start[1] + start[0]) / 2.0F;
                        float y = (float)rowNumber;
                        BarcodeResult result = new BarcodeResult(text, null, new Point2F[]{new Point2F(left, y), new Point2F(lastPatternSize / 2.0F + lastStart, y)}, BarcodeFormat.CODE_39);
                        result.putMetadata(ResultMetadataKey.SYMBOLOGY_IDENTIFIER, "]A0");
                        return result;
                     }
                  }
               }

               // With no start here, the first bar and space are dropped, the other seven widths
               // shift down and patternStart moves past the dropped pair, so the window advances
               // one bar-space pair.
               patternStart += counters[0] + counters[1];
               int last = counterPosition - 1;
               System.arraycopy(counters, 2, counters, 0, last);
               counters[last] = 0;
               counters[counterPosition] = 0;
               --counterPosition;
            } else {
               ++counterPosition;
            }

            counters[counterPosition] = 1;
            isWhite = !isWhite;
         }
      }

      throw NotFoundException.getNotFoundInstance();
   }
}
