/*
 * Four shared two-argument predicates that return a Boolean; each is a singleton selected by its
 * kind byte and built with arity 2. Kind 0 compares two ExitMode values. Kinds 1 to 3 test where
 * the packed center of the second Rect2 falls relative to the first Rect2.
 */
package unnamed;

public final class ComparisonPredicate extends SuspendFunction implements Function2 {
    public final byte kind;
    public static final ComparisonPredicate postExitCheck = new ComparisonPredicate(2, (byte) 0);
    public static final ComparisonPredicate containsCheck = new ComparisonPredicate(2, (byte) 1);
    public static final ComparisonPredicate lowerBoundCheck = new ComparisonPredicate(2, (byte) 2);
    public static final ComparisonPredicate upperBoundCheck = new ComparisonPredicate(2, (byte) 3);

    public ComparisonPredicate(int i, byte b) {
        super(i);
        this.kind = b;
    }

    @Override // unnamed.Function2
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.kind;
        boolean z = false;
        switch (b) {
            case 0:
                ExitMode exitMode = (ExitMode) obj;
                ExitMode exitMode2 = (ExitMode) obj2;
                // This is true only when both modes are the same and that mode is PostExit; two
                // equal modes other than PostExit give false.
                if (exitMode == exitMode2 && exitMode2 == ExitMode.PostExit) {
                    z = true;
                }
                return Boolean.valueOf(z);
            case 1:
                Rect2 rect2 = (Rect2) obj;
                Rect2 rect22 = (Rect2) obj2;
                // The getClass calls make a null argument throw NullPointerException before any
                // field is read.
                rect2.getClass();
                rect22.getClass();
                return Boolean.valueOf(rect2.contains(rect22.packedCenter()));
            case 2:
                Rect2 rect23 = (Rect2) obj;
                Rect2 rect24 = (Rect2) obj2;
                rect23.getClass();
                rect24.getClass();
                float f = rect23.top;
                float f2 = rect23.bottom;
                float unpackY = InfiniteDuration.unpackY(rect24.packedCenter());
                // The vertical band is half-open: with top 0 and bottom 10, a center y of 0 passes
                // and a center y of 10 fails.
                if (unpackY >= f && unpackY < f2) {
                    z = true;
                }
                return Boolean.valueOf(z);
            default:
                Rect2 rect25 = (Rect2) obj;
                Rect2 rect26 = (Rect2) obj2;
                rect25.getClass();
                rect26.getClass();
                float f3 = rect25.left;
                float f4 = rect25.right;
                float unpackX = InfiniteDuration.unpackX(rect26.packedCenter());
                // The same half-open rule applies along x, from left inclusive to right exclusive.
                if (unpackX >= f3 && unpackX < f4) {
                    z = true;
                }
                return Boolean.valueOf(z);
        }
    }
}
