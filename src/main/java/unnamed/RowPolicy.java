package unnamed;

/** The layout policy of a row: its node is a horizontal LinearLayout. */
public final class RowPolicy {
    public final Object arrangement;
    public final AlignSpec alignment;

    public RowPolicy(Object arrangement, AlignSpec alignment) {
        this.arrangement = arrangement;
        this.alignment = alignment;
    }
}
