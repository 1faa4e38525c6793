package unnamed;

/** A merged size value of QrComposeUtils: kind 23 medium, 24 large, 25 small. */
public final class SizeToken {
    public final byte kind;

    public SizeToken(byte kind) {
        this.kind = kind;
    }
}
