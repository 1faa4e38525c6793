package unnamed;

/** One step of an all-or-nothing change: applied in order, rolled back when a later one fails. */
public interface buildAppUpToDate {
    void apply() throws UnexpectedAppUpToDate;

    void rollBack();
}
