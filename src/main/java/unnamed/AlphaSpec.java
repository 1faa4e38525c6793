package unnamed;

/** A merged arrangement value of QrComposeUtils: kind picks the spacing (3 spaced for rows, 2 the default). */
public final class AlphaSpec {
    public final byte kind;

    public AlphaSpec(byte kind) {
        this.kind = kind;
    }
}
