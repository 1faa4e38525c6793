package unnamed;

/** Font weights (100 to 900). Other names its callers use: Weight (SEMI_BOLD, BOLD). */
public final class FontWeights {
    public static final Integer semiBold = 600;
    public static final Integer bold = 700;

    private FontWeights() {
    }

    public static final Integer medium = 500;
}
