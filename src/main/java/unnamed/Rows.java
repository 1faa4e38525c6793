package unnamed;

/** The policy of a row node. Other names its callers use: Rows.policy. */
public final class Rows {
    private Rows() {
    }

    public static RowPolicy rowPolicy(Object arrangement, VerticalAlign alignment, UiComposer composer, int changed) {
        return new RowPolicy(arrangement, alignment);
    }
}
