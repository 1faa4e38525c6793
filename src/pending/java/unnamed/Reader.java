/*
 * Reads one-dimensional barcodes by scanning image rows. decode runs doDecode on the image and,
 * when nothing is found and the try-harder hint allows it, runs it again on a
 * counterclockwise-rotated copy and maps the result back. doDecode fetches rows outward from the
 * middle and hands each one, forwards and then reversed, to decodeRow. decodeRow finds a Code 128
 * start pattern, decodes symbols up to the stop code, checks the quiet zones and the checksum, and
 * builds the text. The static helpers measure run lengths along a row and score them against a bar
 * pattern.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.Map;

public abstract class Reader implements BarcodeReader {
   /**
    * Scores how well run widths match a pattern given in module units. The runs' total width sets
    * a pixels-per-module scale, and the score is the summed absolute deviation divided by the
    * total pixels, with 0 a perfect match and positive infinity a rejection. For counters {3, 2,
    * 4} against pattern {1, 1, 2}, the scale is 9 / 4 = 2.25 and the expected widths are 2.25,
    * 2.25 and 4.5. The deviations 0.75, 0.25 and 0.5 sum to 1.5, so the score is 1.5 / 9, about
    * 0.167.
    */
   public static float patternMatchVariance(int[] counters, int[] pattern, float maxIndividualVariance) {
      int numCounters = counters.length;
      int index = 0;
      int total = 0;
      int patternLength = 0;
      // Only the first counters.length entries of the pattern are read, so the pattern must be at
      // least that long.
      for (int i = 0; i < numCounters; i++) {
         total += counters[i];
         patternLength += pattern[i];
      }

      // Fewer pixels than modules cannot form the pattern, so that case is rejected outright.
      if (total >= patternLength) {
         float totalFloat = total;
         float unitBarWidth = totalFloat / patternLength;
         float maxVariance = maxIndividualVariance * unitBarWidth;
         float totalVariance = 0.0F;
         for (; index < numCounters; index++) {
            int counter = counters[index];
            float scaledPattern = pattern[index] * unitBarWidth;
            float counterFloat = counter;
            float variance;
            if (counterFloat > scaledPattern) {
               variance = counterFloat - scaledPattern;
            } else {
               variance = scaledPattern - counterFloat;
            }

            // A single run that is off by more than maxIndividualVariance modules, converted to
            // pixels, rejects the whole match; in the example above with 0.7, the limit is 1.575
            // pixels.
            if (variance > maxVariance) {
               return Float.POSITIVE_INFINITY;
            }

            totalVariance += variance;
         }

         return totalVariance / totalFloat;
      }

      return Float.POSITIVE_INFINITY;
   }

   /**
    * Fills counters with the lengths of consecutive same-colour runs beginning at start, whatever
    * colour that pixel is. It throws NotFoundException unless enough runs fit in the row. For a
    * row reading 1 1 0 1 1 1 0 from index 0 with three counters, the result is {2, 1, 3} and the
    * scan stops on the final 0.
    */
   public static void recordPattern(int start, BitArray row, int[] counters) throws NotFoundException {
      int numCounters = counters.length;
      int counterPosition = 0;
      // The counters are cleared first so lengths from an earlier call never carry over.
      Arrays.fill(counters, 0, numCounters, 0);
      int end = row.size;
      if (start >= end) {
         throw NotFoundException.getInstance();
      }

      // isWhite starts as the opposite of the first pixel, so a pixel unequal to it belongs to the
      // current run and lengthens the current counter. Any other pixel closes the run, moves to
      // the next counter and flips the flag.
      boolean isWhite = !row.get(start);
      for (; start < end; start++) {
         if (row.get(start) != isWhite) {
            counters[counterPosition]++;
         } else {
            // A colour change after the last counter means every run is complete, so the loop ends
            // with start on the first pixel past the pattern.
            if (++counterPosition == numCounters) {
               break;
            }

            counters[counterPosition] = 1;
            isWhite ^= true;
         }
      }

      // the last counter may run up to the end of the row
      if (counterPosition != numCounters && (counterPosition != numCounters - 1 || start != end)) {
         throw NotFoundException.getInstance();
      }
   }

   /**
    * Records the counters.length runs that lie just before the run containing start. Walking left,
    * it needs counters.length + 1 colour changes. It then steps forward one pixel onto the first
    * pixel of the earliest wanted run and records forward from there, which ends where the run
    * containing start begins.
    */
   public static void recordPatternInReverse(int start, BitArray row, int[] counters) throws NotFoundException {
      int transitionsLeft = counters.length;
      boolean last = row.get(start);

      while (start > 0 && transitionsLeft >= 0) {
         start--;
         if (row.get(start) != last) {
            transitionsLeft--;
            last ^= true;
         }
      }

      // Reaching pixel 0 before enough changes are seen leaves transitionsLeft at zero or above,
      // which means the pattern does not fit to the left.
      if (transitionsLeft >= 0) {
         throw NotFoundException.getInstance();
      }

      start++;
      recordPattern(start, row, counters);
   }

   @Override
   public BarcodeResult decode(Database image, Map hints) throws NotFoundException, AbortException {
      BinaryBitmap bitmap = (BinaryBitmap)image.binaryBitmap;

      try {
         return this.doDecode(image, hints);
      } catch (NotFoundException e) {
         // A retry happens only with a TRY_HARDER hint and a source that supports rotation;
         // otherwise the first NotFoundException is rethrown unchanged.
         if (hints == null || !hints.containsKey(DecodeHintType.TRY_HARDER) || !((LuminanceSource)bitmap.source).isRotateSupported()) {
            throw e;
         }

         LuminanceSource rotatedSource = ((LuminanceSource)bitmap.source).rotateCounterClockwise();
         BinaryBitmap rotatedBitmap;
         // Any exception from decoding the rotated image propagates to the caller.
         BarcodeResult result = this.doDecode(new Database(rotatedBitmap = bitmap.createBinaryBitmap(rotatedSource)), hints);
         Map metadata = result.resultMetadata;
         ResultMetadataKey orientationKey = ResultMetadataKey.ORIENTATION;
         // Orientation gains 270 degrees modulo 360, so an existing 180 becomes 90 and a missing
         // value becomes 270.
         result.putMetadata(orientationKey, metadata != null && metadata.containsKey(orientationKey) ? (((Integer)metadata.get(orientationKey)).intValue() + 270) % 360 : 270);
         Point2F[] points = result.resultPoints;
         if (points != null) {
            int height = ((LuminanceSource)rotatedBitmap.source).height;

            for (int i = 0; i < points.length; i++) {
               Point2F point = points[i];
               // Rotating back maps each point (x, y) to (height - y - 1, x), with height taken
               // from the rotated source; for height 100, the point (10, 20) becomes (79, 10).
               float x = height - point.y - 1.0F;
               float y = point.x;
               points[i] = new Point2F(x, y);
            }
         }

         return result;
      }
   }

   /**
    * Decodes one Code 128 symbol from a row. A six-run window slides along the row until it finds
    * a start code preceded by a quiet zone. Symbols of six runs are then read one by one,
    * following code set switches, shifts and function codes. Finally the trailing quiet zone and
    * the checksum are checked, and the text is returned with the midpoints of the start and stop
    * patterns.
    */
   public BarcodeResult decodeRow(int rowNumber, BitArray row, Map hints) throws NotFoundException, AbortException, ChecksumException {
      boolean convertFNC1;
      // With the ASSUME_GS1 hint, code 102 is written into the text, as "]C1" at the start or as a
      // group separator character anywhere later.
      if (hints != null && hints.containsKey(DecodeHintType.ASSUME_GS1)) {
         convertFNC1 = true;
      } else {
         convertFNC1 = false;
      }

      int width = row.size;
      int position = row.getNextSet(0);
      int[] counters = new int[6];
      // Counting begins at the first set pixel with isWhite false, so counters[0] always holds a
      // run of set pixels and the window alternates set and unset runs.
      boolean isWhite = false;
      int counterPosition = 0;
      int patternStart = position;

      for (; position < width; position++) {
         if (row.get(position) != isWhite) {
            counters[counterPosition]++;
         } else {
            // Only a full window of six runs, closed by the next colour change, is scored against
            // the start patterns.
            if (counterPosition == 5) {
               // codes 103 to 105 are the start codes
               int startCode = 103;
               int bestMatch = -1;
               // The chosen start code is the one with the lowest variance below 0.25; a tie keeps
               // the lower code.
               float bestVariance = 0.25F;
               int[][] patterns;
               while (true) {
                  patterns = Code128Reader.PATTERNS;
                  if (startCode > 105) {
                     break;
                  }

                  float variance = patternMatchVariance(counters, patterns[startCode], 0.7F);
                  if (variance < bestVariance) {
                     bestVariance = variance;
                     bestMatch = startCode;
                  }

                  startCode++;
               }

               // the start pattern must be preceded by a quiet zone
               if (bestMatch >= 0 && row.isRange(Math.max(0, patternStart - (position - patternStart) / 2), patternStart)) {
                  int[] startPatternInfo = {patternStart, position, bestMatch};
                  int checksumTotal = startPatternInfo[2];
                  // rawCodes keeps every decoded code as a byte, whether start, data, checksum or
                  // stop, and becomes the result's raw bytes.
                  ArrayList rawCodes = new ArrayList<>(20);
                  rawCodes.add(Byte.valueOf((byte)checksumTotal));
                  // code sets: 99 = C, 100 = B, 101 = A
                  int codeSet;
                  switch (checksumTotal) {
                     case 103:
                        codeSet = 101;
                        break;
                     case 104:
                        codeSet = 100;
                        break;
                     case 105:
                        codeSet = 99;
                        break;
                     default:
                        throw AbortException.getInstance();
                  }

                  StringBuilder decodedText = new StringBuilder(20);
                  int lastStart = startPatternInfo[0];
                  int nextStart = startPatternInfo[1];
                  int[] codeCounters = new int[6];
                  // lastCharacterWasPrintable ends up describing the checksum symbol and decides
                  // whether its text is removed afterwards. upperMode is a latched upper shift and
                  // shiftUpperMode a pending one. isNextShifted is true when the previous symbol
                  // was a shift.
                  boolean lastCharacterWasPrintable = true;
                  int lastCode = 0;
                  boolean shiftUpperMode = false;
                  boolean upperMode = false;
                  boolean done = false;
                  boolean isNextShifted = false;
                  int code = 0;
                  int multiplier = 0;
                  int symbologyModifier = 0;

                  // Each pass decodes one symbol at nextStart, updates the text and state, and
                  // moves nextStart past the symbol; only the stop code sets done.
                  while (!done) {
                     // recordPattern throws NotFoundException when the row ends before six runs,
                     // which ends the decode.
                     recordPattern(nextStart, row, codeCounters);
                     int decodedCode = -1;
                     float bestCodeVariance = 0.25F;
                     // All 107 patterns, 0 to 106, are scored, and the lowest variance below 0.25
                     // wins.
                     for (int candidate = 0; candidate < 107; candidate++) {
                        float variance = patternMatchVariance(codeCounters, patterns[candidate], 0.7F);
                        if (variance < bestCodeVariance) {
                           bestCodeVariance = variance;
                           decodedCode = candidate;
                        }
                     }

                     if (decodedCode < 0) {
                        throw NotFoundException.getInstance();
                     }

                     rawCodes.add(Byte.valueOf((byte)decodedCode));
                     // 106 is the stop code
                     if (decodedCode != 106) {
                        lastCharacterWasPrintable = true;
                     }

                     // Every symbol except the stop code is weighted by its position, starting at
                     // 1, so the checksum symbol is added too and the later check subtracts it
                     // back out. With start 104, data 33 and checksum 34, the total is 104 + 33 +
                     // 2 * 34 = 205.
                     if (decodedCode != 106) {
                        multiplier++;
                        checksumTotal = multiplier * decodedCode + checksumTotal;
                     }

                     int patternEnd = nextStart;
                     for (int i = 0; i < 6; i++) {
                        patternEnd += codeCounters[i];
                     }

                     switch (decodedCode) {
                        case 103:
                        case 104:
                        // A second start code inside the symbol aborts decoding.
                        case 105:
                           throw AbortException.getInstance();
                        default:
                           {
                              boolean nextShifted;
                              codeHandled: {
                                 noShift: {
                                    switch (codeSet) {
                                       case 99:
                                          // In code set C, each value below 100 stands for two
                                          // digits, zero-padded, so 7 becomes "07" and 42 stays
                                          // "42".
                                          if (decodedCode < 100) {
                                             if (decodedCode < 10) {
                                                decodedText.append('0');
                                             }
                                             decodedText.append(decodedCode);
                                             break noShift;
                                          }

                                          if (decodedCode != 106) {
                                             lastCharacterWasPrintable = false;
                                          }

                                          if (decodedCode != 106) {
                                             // From code set C, 100 switches to set B, 101
                                             // switches to set A, and 102 sets the symbology
                                             // modifier and may add a GS1 marker.
                                             switch (decodedCode) {
                                                case 100:
                                                   codeSet = 100;
                                                   break;
                                                case 101:
                                                   nextShifted = false;
                                                   codeSet = 101;
                                                   break codeHandled;
                                                case 102:
                                                   // The modifier records where code 102 appears: 1
                                                   // before any text, 2 after exactly one character,
                                                   // and otherwise it keeps its existing value.
                                                   if (decodedText.length() == 0) {
                                                      symbologyModifier = 1;
                                                   } else if (decodedText.length() == 1) {
                                                      symbologyModifier = 2;
                                                   }
                                                   if (convertFNC1) {
                                                      if (decodedText.length() == 0) {
                                                         decodedText.append("]C1");
                                                      } else {
                                                         decodedText.append('\u001d');
                                                      }
                                                   }
                                                   break;
                                                default:
                                                   break;
                                             }
                                             break noShift;
                                          }

                                          nextShifted = false;
                                          done = true;
                                          break codeHandled;
                                       case 100:
                                          // In code set B, values below 96 map to characters by
                                          // adding 32, so 33 gives 'A'. Under an upper shift, 160
                                          // is added instead, so 33 gives character 193.
                                          if (decodedCode < 96) {
                                             if (shiftUpperMode == upperMode) {
                                                decodedText.append((char)(decodedCode + 32));
                                                break;
                                             }
                                             decodedText.append((char)(decodedCode + 160));
                                             break;
                                          }

                                          if (decodedCode != 106) {
                                             lastCharacterWasPrintable = false;
                                          }

                                          if (decodedCode != 106) {
                                             // In set B, 98 shifts only the next symbol to set A,
                                             // 99 switches to set C, 101 switches to set A, 97
                                             // sets modifier 4, and 100 handles the upper shift;
                                             // any other value, such as 96, adds nothing.
                                             switch (decodedCode) {
                                                case 97:
                                                   nextShifted = false;
                                                   symbologyModifier = 4;
                                                   break codeHandled;
                                                case 98:
                                                   nextShifted = true;
                                                   break;
                                                case 99:
                                                   nextShifted = false;
                                                   codeSet = 99;
                                                   break codeHandled;
                                                case 100:
                                                   // Code 100 with a shift already pending latches
                                                   // upper mode on, or turns it off if it was already
                                                   // latched; otherwise it starts a pending
                                                   // one-character upper shift.
                                                   if (!upperMode && shiftUpperMode) {
                                                      nextShifted = false;
                                                      shiftUpperMode = false;
                                                      upperMode = true;
                                                      break codeHandled;
                                                   }
                                                   if (upperMode && shiftUpperMode) {
                                                      nextShifted = false;
                                                      shiftUpperMode = false;
                                                      upperMode = false;
                                                      break codeHandled;
                                                   }
                                                   nextShifted = false;
                                                   shiftUpperMode = true;
                                                   break codeHandled;
                                                case 101:
                                                   nextShifted = false;
                                                   break;
                                                case 102:
                                                   if (decodedText.length() == 0) {
                                                      symbologyModifier = 1;
                                                   } else if (decodedText.length() == 1) {
                                                      symbologyModifier = 2;
                                                   }
                                                   if (convertFNC1) {
                                                      if (decodedText.length() == 0) {
                                                         decodedText.append("]C1");
                                                      } else {
                                                         decodedText.append('\u001d');
                                                      }
                                                   }
                                                   nextShifted = false;
                                                   break codeHandled;
                                                default:
                                                   nextShifted = false;
                                                   break codeHandled;
                                             }
                                             codeSet = 101;
                                             break codeHandled;
                                          }

                                          nextShifted = false;
                                          done = true;
                                          break codeHandled;
                                       case 101:
                                          // In code set A, values below 64 add 32 as in set B, and
                                          // values 64 to 95 map to control characters by
                                          // subtracting 64, so 65 gives character 1. Under an
                                          // upper shift these add 160 and 64 instead.
                                          if (decodedCode < 64) {
                                             if (shiftUpperMode == upperMode) {
                                                decodedText.append((char)(decodedCode + 32));
                                                break;
                                             }
                                             decodedText.append((char)(decodedCode + 160));
                                             break;
                                          }

                                          if (decodedCode < 96) {
                                             if (shiftUpperMode == upperMode) {
                                                decodedText.append((char)(decodedCode - 64));
                                                break;
                                             }
                                             decodedText.append((char)(decodedCode + 64));
                                             break;
                                          }

                                          if (decodedCode != 106) {
                                             lastCharacterWasPrintable = false;
                                          }

                                          if (decodedCode != 106) {
                                             // Set A mirrors set B: 98 shifts the next symbol to
                                             // set B, 99 switches to set C, 100 switches to set B,
                                             // and 101 takes over the upper-shift handling.
                                             switch (decodedCode) {
                                                case 97:
                                                   nextShifted = false;
                                                   symbologyModifier = 4;
                                                   break codeHandled;
                                                case 98:
                                                   nextShifted = true;
                                                   break;
                                                case 99:
                                                   nextShifted = false;
                                                   codeSet = 99;
                                                   break codeHandled;
                                                case 100:
                                                   nextShifted = false;
                                                   break;
                                                case 101:
                                                   if (!upperMode && shiftUpperMode) {
                                                      nextShifted = false;
                                                      shiftUpperMode = false;
                                                      upperMode = true;
                                                      break codeHandled;
                                                   }
                                                   if (upperMode && shiftUpperMode) {
                                                      nextShifted = false;
                                                      shiftUpperMode = false;
                                                      upperMode = false;
                                                      break codeHandled;
                                                   }
                                                   nextShifted = false;
                                                   shiftUpperMode = true;
                                                   break codeHandled;
                                                case 102:
                                                   if (decodedText.length() == 0) {
                                                      symbologyModifier = 1;
                                                   } else if (decodedText.length() == 1) {
                                                      symbologyModifier = 2;
                                                   }
                                                   if (convertFNC1) {
                                                      if (decodedText.length() == 0) {
                                                         decodedText.append("]C1");
                                                      } else {
                                                         decodedText.append('\u001d');
                                                      }
                                                   }
                                                   nextShifted = false;
                                                   break codeHandled;
                                                default:
                                                   nextShifted = false;
                                                   break codeHandled;
                                             }
                                             codeSet = 100;
                                             break codeHandled;
                                          }

                                          nextShifted = false;
                                          done = true;
                                          break codeHandled;
                                       default:
                                          break noShift;
                                    }
                                    // a printable character in code set A or B ends the upper shift
                                    nextShifted = false;
                                    shiftUpperMode = false;
                                    break codeHandled;
                                 }
                                 nextShifted = false;
                              }

                              // a shift only applies to the following character
                              if (isNextShifted) {
                                 // The shift symbol already switched codeSet, so this switches
                                 // back after the shifted symbol: from B, a shift moves to A, one
                                 // symbol is read in A, then B returns.
                                 if (codeSet == 101) {
                                    codeSet = 100;
                                 } else {
                                    codeSet = 101;
                                 }
                              }

                              isNextShifted = nextShifted;
                              // lastCode trails code by one symbol, so when the stop code is read,
                              // lastCode holds the checksum value.
                              lastCode = code;
                              code = decodedCode;
                              lastStart = nextStart;
                              nextStart = patternEnd;
                              continue;
                           }
                     }
                  }

                  // lastStart is where the stop code's recorded runs began, so this is their
                  // combined width.
                  int lastPatternSize = nextStart - lastStart;
                  // Moving to the next unset pixel passes the set run that follows the six
                  // recorded runs.
                  int whiteSpaceEnd = row.getNextUnset(nextStart);
                  // The trailing quiet zone must be half as wide as the span from lastStart to
                  // whiteSpaceEnd, clipped at the row's end. For lastStart 300 and whiteSpaceEnd
                  // 326, it covers 326 to 339.
                  if (!row.isRange(whiteSpaceEnd, Math.min(row.size, (whiteSpaceEnd - lastStart) / 2 + whiteSpaceEnd))) {
                     throw NotFoundException.getInstance();
                  }

                  // the code before the stop code is the checksum
                  if ((checksumTotal - multiplier * lastCode) % 103 != lastCode) {
                     throw ChecksumException.getInstance();
                  }

                  int textLength = decodedText.length();
                  // Text that is still empty, with not even the checksum's characters in it,
                  // counts as not found.
                  if (textLength == 0) {
                     throw NotFoundException.getInstance();
                  }

                  // drop the checksum character from the text
                  if (textLength > 0 && lastCharacterWasPrintable) {
                     if (codeSet == 99) {
                        decodedText.delete(textLength - 2, textLength);
                     } else {
                        decodedText.delete(textLength - 1, textLength);
                     }
                  }

                  // The result points are the midpoints of the start and stop patterns on this
                  // row; a start pattern from 40 to 62 gives left 51.
                  float left = (startPatternInfo[1] + startPatternInfo[0]) / 2.0F;
                  float right = lastPatternSize / 2.0F + lastStart;
                  int rawCodesSize = rawCodes.size();
                  byte[] rawBytes = new byte[rawCodesSize];
                  for (int i = 0; i < rawCodesSize; i++) {
                     rawBytes[i] = (Byte)rawCodes.get(i);
                  }

                  float rowY;
                  BarcodeResult result = new BarcodeResult(
                     decodedText.toString(),
                     rawBytes,
                     new Point2F[]{new Point2F(left, rowY = rowNumber), new Point2F(right, rowY)},
                     BarcodeFormat.CODE_128
                  );
                  // With no code 102 and no code 97, the modifier stays 0 and the identifier is
                  // "]C0"; a 102 before any text gives "]C1".
                  String symbologyIdentifier = "]C" + symbologyModifier;
                  result.putMetadata(ResultMetadataKey.SYMBOLOGY_IDENTIFIER, symbologyIdentifier);
                  return result;
               }

               // With no start code matched, the window drops its first set run and first unset
               // run and keeps the other four. patternStart moves past the dropped runs, the
               // remaining counts shift down two places, and counterPosition drops to 4 so the new
               // run fills slot 4. The window still begins on a set run.
               patternStart += counters[0] + counters[1];
               int lastIndex = counterPosition - 1;
               System.arraycopy(counters, 2, counters, 0, lastIndex);
               counters[lastIndex] = 0;
               counters[counterPosition] = 0;
               counterPosition--;
            } else {
               counterPosition++;
            }

            counters[counterPosition] = 1;
            isWhite ^= true;
         }
      }

      throw NotFoundException.getInstance();
   }

   /**
    * Tries rows outward from the middle, each one forwards and then reversed, and returns the
    * first result decodeRow produces.
    */
   public final BarcodeResult doDecode(Database image, Map hints) throws NotFoundException {
      Map currentHints = hints;
      LuminanceSource source = (LuminanceSource)((BinaryBitmap)image.binaryBitmap).source;
      int width = source.width;
      int height = source.height;
      BitArray row = new BitArray(width);
      boolean tryHarder;
      if (hints != null && hints.containsKey(DecodeHintType.TRY_HARDER)) {
         tryHarder = true;
      } else {
         tryHarder = false;
      }

      // Rows are height / 32 apart normally, at most 15 of them, and height / 256 apart with
      // TRY_HARDER, up to every row. For height 480 the step is 15, or 1 when trying harder.
      int rowStep = Math.max(1, height >> (tryHarder ? 8 : 5));
      int maxLines = tryHarder ? height : 15;
      int middle = height / 2;

      int nextIndex;
      for (int index = 0; index < maxLines; index = nextIndex) {
         nextIndex = index + 1;
         // alternate above and below the middle row
         int rowStepsAboveOrBelow = nextIndex / 2;
         if ((index & 1) != 0) {
            rowStepsAboveOrBelow = -rowStepsAboveOrBelow;
         }

         int rowNumber = rowStepsAboveOrBelow * rowStep + middle;
         // The first row outside the image ends the search, since every later row lies even
         // further out.
         if (rowNumber < 0 || rowNumber >= height) {
            break;
         }

         int attempt;
         try {
            row = image.getBlackRow(row, rowNumber);
            attempt = 0;
         } catch (NotFoundException e) {
            continue;
         }

         while (attempt < 2) {
            if (attempt == 1) {
               // reverse flips the row in place, so a barcode lying upside down can be read left
               // to right.
               row.reverse();
               if (currentHints != null) {
                  DecodeHintType callbackHint = DecodeHintType.NEED_RESULT_POINT_CALLBACK;
                  if (currentHints.containsKey(callbackHint)) {
                     // The reversed attempt uses a copy of the hints without the result point
                     // callback, so the caller's map stays unchanged; currentHints keeps that copy
                     // for every later row as well.
                     EnumMap hintsWithoutCallback = new EnumMap<>(DecodeHintType.class);
                     hintsWithoutCallback.putAll(currentHints);
                     hintsWithoutCallback.remove(callbackHint);
                     currentHints = hintsWithoutCallback;
                  }
               }
            }

            try {
               // Any ReaderException counts as a failed attempt; once both directions fail, the
               // next row is tried.
               BarcodeResult result = this.decodeRow(rowNumber, row, currentHints);
               if (attempt == 1) {
                  result.putMetadata(ResultMetadataKey.ORIENTATION, 180);
                  Point2F[] points = result.resultPoints;
                  if (points != null) {
                     float widthFloat = width;
                     // Points from the reversed row are mirrored back so that x becomes width - x
                     // - 1; with width 640, an x of 100 becomes 539. Only the first two points are
                     // read.
                     Point2F first = points[0];
                     float firstX = widthFloat - first.x - 1.0F;
                     float firstY = first.y;
                     points[0] = new Point2F(firstX, firstY);
                     Point2F second = points[1];
                     float secondX = widthFloat - second.x - 1.0F;
                     float secondY = second.y;
                     points[1] = new Point2F(secondX, secondY);
                  }
               }

               return result;
            } catch (ReaderException e) {
               attempt++;
            }
         }
      }

      throw NotFoundException.getInstance();
   }
}
