/*
 * Holds an insertion-ordered set of features tagged with a kind: the no-argument constructor makes
 * an empty kind 1 group, the set constructor makes a kind 0 group, and only kind 0 prints its
 * features.
 */
package unnamed;

import java.util.LinkedHashSet;

public final class FeatureGroup {
    public final byte kind;
    public final LinkedHashSet features;

    public FeatureGroup() {
        this.kind = (byte) 1;
        this.features = new LinkedHashSet();
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 0:
                return "ResolvedFeatureGroup(features=" + this.features + ")";
            default:
                return super.toString();
        }
    }

    public FeatureGroup(LinkedHashSet linkedHashSet) {
        this.kind = (byte) 0;
        this.features = linkedHashSet;
    }
}
