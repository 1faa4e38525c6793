/*
 * Records in matchStart and matchEnd a range with start ≤ position < end, returning false for it;
 * any other range returns true only when it ends at or before position.
 */
package unnamed;

public final class RangeMatcher implements CharMatcher {
    public int matchStart= -1;
    public int matchEnd= -1;
    public final int position;

    public RangeMatcher(final int position) {
        this.position = position;
    }

    @Override
    public final Object getResult() {
        return this;
    }

    @Override
    public final boolean matches(
            final CharSequence s, final int start, final int end, final CodepointTable codepoints) {
        if (start <= position && position < end) {
            matchStart= start;
            matchEnd= end;
            return false;
        }
        else {
            // For example, with position 5, [0,4) gives true, [3,8) is recorded and gives false,
            // and [7,9) gives false.
            return (end <= position);
        }
    }
    
}
