package unnamed;

/** The union of two insets, which a scaffold keeps its content clear of. */
public final class InsetsUnion implements ry2 {
    public final InsetsSpec first;
    public final InsetsSpec second;

    public InsetsUnion(InsetsSpec first, InsetsSpec second) {
        this.first = first;
        this.second = second;
    }
}
