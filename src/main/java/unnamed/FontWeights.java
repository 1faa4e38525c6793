package unnamed;

/** Font weights (100 to 900). */
public final class FontWeights {
    public static final Integer semiBold = 600;

    private FontWeights() {
    }
}
