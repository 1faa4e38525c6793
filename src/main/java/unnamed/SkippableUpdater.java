/*
 * Value wrapper around a composer; its equality and hash follow the wrapped composer.
 */
package unnamed;

public final class SkippableUpdater {
    public final zi1 composer;

    public SkippableUpdater(zi1 composer) {
        this.composer = composer;
    }

    @Override
    public boolean equals(Object other) {
        return (other instanceof SkippableUpdater) &&
            Equality.areEqual(composer, ((SkippableUpdater) other).composer);
    }

    @Override
    public int hashCode() {
        // composer must be non-null here, because hashCode is called on it directly.
        return composer.hashCode();
    }

    @Override
    public String toString() {
        return "SkippableUpdater(composer=" + composer + ")";
    }
}
