package unnamed;

/** Row layout policies. */
public final class Rows {
    private Rows() {
    }

    public static RowPolicy policy(Object arrangement, AlignSpec alignment, UiComposer composer, int changed) {
        return new RowPolicy(arrangement, alignment);
    }
}
