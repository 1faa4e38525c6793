/*
 * Immutable pair of an item list and an extras map; EMPTY holds the shared empty list and map from
 * Collections.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class Payload {

    public final Map extras;
    public final List items;

    public static final Payload EMPTY = new Payload(Collections.EMPTY_LIST, Collections.EMPTY_MAP);

    public Payload(List list, Map map) {
        this.extras = map;
        this.items = list;
    }
}
