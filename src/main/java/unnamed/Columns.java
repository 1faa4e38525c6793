package unnamed;

/** Column layout policies. */
public final class Columns {
    private Columns() {
    }

    public static ColumnPolicy policy(VerticalArrange arrangement, AlignSpec alignment, UiComposer composer, int changed) {
        return new ColumnPolicy(arrangement, alignment);
    }
}
