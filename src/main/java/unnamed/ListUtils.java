package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

/** Array-to-list helpers. */
public final class ListUtils {
    private ListUtils() {
    }

    public static <T> ArrayList<T> toArrayList(T[] array) {
        return new ArrayList<>(Arrays.asList(array));
    }

    public static boolean contains(Object[] array, Object element) {
        for (Object item : array) {
            if (Equality.areEqual(item, element)) {
                return true;
            }
        }
        return false;
    }
}
