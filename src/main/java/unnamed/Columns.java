package unnamed;

/** The policy of a column node. Other names its callers use: Columns.policy. */
public final class Columns {
    private Columns() {
    }

    public static ColumnPolicy columnPolicy(Object arrangement, HorizontalAlign alignment, UiComposer composer, int changed) {
        return new ColumnPolicy(arrangement, alignment);
    }
}
