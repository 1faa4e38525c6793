package unnamed;

/** A font weight; the plain texts ignore it. */
public final class Weight {
    public static final Weight SEMI_BOLD = new Weight(600);
    public static final Weight BOLD = new Weight(700);
    public final int weight;

    public Weight(int weight) {
        this.weight = weight;
    }
}
