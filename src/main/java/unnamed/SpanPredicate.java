package unnamed;

/** A merged insets value of QrComposeUtils: kind 0 is zero insets. */
public final class SpanPredicate {
    public final byte kind;

    public SpanPredicate(byte kind) {
        this.kind = kind;
    }
}
