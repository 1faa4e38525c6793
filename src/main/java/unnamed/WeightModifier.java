package unnamed;

/** Takes a share of the free space of its row or column. */
public final class WeightModifier extends ContentState {
    public final float weight;
    public final boolean fill;

    public WeightModifier(float weight, boolean fill) {
        super(true);
        this.weight = weight;
        this.fill = fill;
    }
}
