package unnamed;

import java.util.Collections;
import java.util.List;

/** Collection helpers. */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static <T> List<T> singletonList(T element) {
        return Collections.singletonList(element);
    }

    /** The elements as a read-only list (kotlin listOf). */
    public static <T> List<T> listOf(T[] elements) {
        return kotlin.collections.ArraysKt.asList(elements);
    }
}
