package unnamed;

/** Fills the space given to it along the axes it names (1 width, 2 height, 3 both). */
public final class FillModifier extends ContentState {
    public final int axes;
    public final float fraction;

    public FillModifier(int axes, float fraction) {
        super(true);
        this.axes = axes;
        this.fraction = fraction;
    }
}
