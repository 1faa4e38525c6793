package unnamed;

/** Fills the parent's width and/or height by fraction; the plain views ignore it. */
public final class FillModifier extends UiModifier {
    public final float fraction;

    public FillModifier(float fraction) {
        this.fraction = fraction;
    }
}
