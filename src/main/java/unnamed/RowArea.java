package unnamed;

/** The receiver scope of a row's content. Other names its callers use: bl3 (a is weight). */
public final class RowArea implements lk3 {
    public static final RowArea INSTANCE = new RowArea();

    private RowArea() {
    }

    /** The modifier taking the row's free width. */
    public ContentState weight(ContentState modifier, boolean fill) {
        return modifier.then(new WeightModifier(1.0F, fill));
    }
}
