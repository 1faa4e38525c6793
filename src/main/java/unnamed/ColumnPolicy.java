package unnamed;

/** The layout policy of a column: its node is a vertical LinearLayout. */
public final class ColumnPolicy {
    public final Object arrangement;
    public final AlignSpec alignment;

    public ColumnPolicy(Object arrangement, AlignSpec alignment) {
        this.arrangement = arrangement;
        this.alignment = alignment;
    }
}
