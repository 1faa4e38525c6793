/*
 * Node link whose u() always returns the same fixed class-name string.
 */
package unnamed;

public final class TraversablePrefetchStateNode extends NodeLink implements NodeProvider {
    public q42 k0;

    @Override
    public final Object u() {
        return "androidx.compose.foundation.lazy.layout.TraversablePrefetchStateNode";
    }
}
