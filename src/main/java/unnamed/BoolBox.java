package unnamed;

/** A boolean that a lambda can change, kept as 1 or 0. */
public final class BoolBox {
    public int element;
}
