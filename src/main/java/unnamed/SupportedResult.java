/*
 * Value object that wraps a resolved FeatureGroup as a SupportedFeature result.
 */
package unnamed;

public final class SupportedResult implements SupportedFeature {

    public final FeatureGroup resolvedFeatureGroup;

    public SupportedResult(FeatureGroup resolvedFeatureGroup) {
        this.resolvedFeatureGroup = resolvedFeatureGroup;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SupportedResult)) return false;

        SupportedResult that = (SupportedResult) o;
        // Equality compares the feature group by reference, while hashCode delegates to the
        // group's own hashCode. A null group makes hashCode throw NullPointerException.
        return resolvedFeatureGroup == that.resolvedFeatureGroup;
    }

    @Override
    public final int hashCode() {
        return resolvedFeatureGroup.hashCode();
    }

    @Override
    public final String toString() {
        return "Supported(resolvedFeatureGroup=" + resolvedFeatureGroup + ')';
    }
}
