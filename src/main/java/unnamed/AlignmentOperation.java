/*
 * Places a target layout inside a LayoutScope when applied, using the offsets either as a direct
 * position or as an area to centre the target in. It always returns UnitResult.VALUE.
 */
package unnamed;

public final class AlignmentOperation implements kotlin.jvm.functions.Function1 {
    public final byte mode;
    public final LayoutSpec target;
    public final int offsetX;
    public final int offsetY;

    /**
     * This constructor always sets mode 1, so objects built through it always centre.
     */
    public AlignmentOperation(int offsetX, LayoutSpec target, int offsetY) {
        this.mode = 1;
        this.offsetX = offsetX;
        this.target = target;
        this.offsetY = offsetY;
    }

    @Override // unnamed.ResultChannel
    public final Object invoke(Object obj) {
        byte mode = this.mode;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int offsetY = this.offsetY;
        int offsetX = this.offsetX;
        LayoutSpec layoutSpec = this.target;
        LayoutScope layoutScope = (LayoutScope) obj;
        switch (mode) {
            case 0:
                // Mode 0 and every mode other than 1 place the target with its corner at exactly
                // (offsetX, offsetY).
                LayoutScope.place(layoutScope, layoutSpec, offsetX, offsetY);
                return unit;
            // For example, offsetX 100 and a target 40 wide give (100 - 40) / 2 = 30. A target
            // wider than the area gives a negative offset, for example 20 - 40 gives -10, so it
            // overhangs equally on both sides.
            case 1:
                // Centres the target inside an area of offsetX by offsetY.
                LayoutScope.place(layoutScope, layoutSpec, MathUtils.roundToInt((offsetX - layoutSpec.width) / 2.0f), MathUtils.roundToInt((offsetY - layoutSpec.height) / 2.0f));
                return unit;
            default:
                LayoutScope.place(layoutScope, layoutSpec, offsetX, offsetY);
                return unit;
        }
    }

    /**
     * Here mode is taken as given, and any value other than 1 behaves like 0.
     */
    public AlignmentOperation(LayoutSpec target, int offsetX, int offsetY, byte mode) {
        this.mode = mode;
        this.target = target;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }
}
