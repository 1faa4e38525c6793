package unnamed;

/** The receiver scope of a column's content. */
public final class ColumnArea implements md0 {
    public static final ColumnArea INSTANCE = new ColumnArea();

    private ColumnArea() {
    }
}
