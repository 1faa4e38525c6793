package unnamed;

import java.util.LinkedHashMap;

public final class StateMap2 extends StateHolder2 {
    /**
     * Iteration follows insertion order.
     */
    public final LinkedHashMap entries = new LinkedHashMap();
}
