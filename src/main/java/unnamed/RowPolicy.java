package unnamed;

/** A row: children side by side. */
public final class RowPolicy extends MeasurePolicySpec {
    public final Object arrangement;

    public RowPolicy(Object arrangement, VerticalAlign alignment) {
        super(alignment);
        this.arrangement = arrangement;
    }
}
