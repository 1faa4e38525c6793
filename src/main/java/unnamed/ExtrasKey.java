package unnamed;

/**
 * A key of ExtrasMap.values: 14 the saved-state registry owner, 15 the view-model store owner,
 * 16 the default arguments.
 */
public final class ExtrasKey {
    public final byte kind;

    public ExtrasKey(byte kind) {
        this.kind = kind;
    }
}
