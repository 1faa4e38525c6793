package unnamed;

public final class TraversablePrefetchStateNode extends ll2 implements lt4 {
    public q42 k0;

    @Override
    public final Object u() {
        return "androidx.compose.foundation.lazy.layout.TraversablePrefetchStateNode";
    }
}
