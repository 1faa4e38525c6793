/*
 * Holds one Source as a public final field and exposes it as a SourceHolder.
 */
package unnamed;

public final class SourceWrapper implements SourceHolder {
    public final Source source;

    public SourceWrapper(Source source) {
        this.source = source;
    }
}
