package unnamed;

/** A merged elevation value of QrComposeUtils: kind 2 the default elevation. */
public final class ElevationSpec {
    public final byte kind;

    public ElevationSpec(byte kind) {
        this.kind = kind;
    }
}
