/*
 * Slices the styled spans of an AnnotatedText to a character range, optionally keeping only spans
 * whose style passes a predicate; rangesOverlap decides which spans touch the range.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class SpanUtils {
   public static final AnnotatedText EMPTY;

   static {
      EMPTY = new AnnotatedText("");
   }

   /**
    * Returns null for an empty range or a text without spans. For the whole text it returns the
    * original list when no predicate is given, else a filtered copy with unchanged offsets.
    * Otherwise overlapping spans are clipped to [start, end] and shifted so the range begins at 0:
    * span 2..8 sliced to 5..10 becomes 0..3.
    */
   public static final List sliceSpans(AnnotatedText annotatedText, int start, int end, SpanPredicate predicate) {
      if (start != end && annotatedText.spans != null) {
         if (start == 0 && end >= annotatedText.text.length()) {
            if (predicate == null) {
               return annotatedText.spans;
            }
            List allSpans = annotatedText.spans;
            ArrayList filtered = new ArrayList(allSpans.size());

            for(Object item : allSpans) {
               if ((Boolean)predicate.test(((TextSpan)item).style)) {
                  filtered.add(item);
               }
            }

            return filtered;
         } else {
            List spans = annotatedText.spans;
            ArrayList destination = new ArrayList(spans.size());

            for(Object item : spans) {
               TextSpan span = (TextSpan)item;
               if (predicate == null || (Boolean)predicate.test(span.style)) {
                  int spanStart = span.start;
                  int spanEnd = span.end;
                  if (rangesOverlap(start, end, spanStart, spanEnd)) {
                     String s = span.tag;
                     Object style = span.style;
                     int cstart = ComposeUtils.coerceInInt(span.start, start, end) - start;
                     int cend = ComposeUtils.coerceInInt(spanEnd, start, end) - start;
                     TextSpan sliced = new TextSpan((SpanStyle)style, cstart, cend, s);
                     destination.add(sliced);
                  }
               }
            }

            return destination;
         }
      } else {
         return null;
      }
   }

   /**
    * Half-open ranges overlap when each starts before the other ends; an empty range also counts
    * when it starts where the other starts, so (3,3) and (3,7) overlap but (0,5) and (5,9) do not.
    */
   public static final boolean rangesOverlap(int rangeAStart, int rangeAEnd, int rangeBStart, int rangeBEnd) {
      return rangeAStart < rangeBEnd && rangeBStart < rangeAEnd || (rangeAStart == rangeAEnd || rangeBStart == rangeBEnd) && rangeAStart == rangeBStart;
   }
}
