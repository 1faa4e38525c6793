package unnamed;

/** A merged shape value of QrComposeUtils: kind 23 the default shape. */
public final class ProviderSpec {
    public final byte kind;

    public ProviderSpec(byte kind) {
        this.kind = kind;
    }
}
