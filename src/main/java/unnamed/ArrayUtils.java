package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * Array helpers under the name AppUiUtils uses: toList (the settings lists' entries and values).
 * single and contains serve a library helper (autofill hints) that nothing in the build runs.
 */
public final class ArrayUtils {
    private ArrayUtils() {
    }

    public static List toList(Object[] array) {
        return Arrays.asList(array);
    }

    public static Object single(Object[] array) {
        if (array.length != 1) {
            throw new IllegalArgumentException("Array has " + array.length + " elements.");
        }
        return array[0];
    }

    public static boolean contains(Object[] array, Object value) {
        return Arrays.asList(array).contains(value);
    }
}
