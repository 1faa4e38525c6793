package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * The outbound tags the core config itself defines: a ruleset naming one of them routes to it,
 * not to a profile of that name (ConfigResolver).
 */
public final class RoutingConstants {
    public static final Set<String> RESERVED_TAGS = Collections.unmodifiableSet(new HashSet<>(Arrays.asList("proxy", "direct", "block")));

    private RoutingConstants() {
    }
}
