package unnamed;

/** A column: children one below the other. */
public final class ColumnPolicy extends MeasurePolicySpec implements ld0 {
    public final Object arrangement;

    public ColumnPolicy(Object arrangement, HorizontalAlign alignment) {
        super(alignment);
        this.arrangement = arrangement;
    }
}
