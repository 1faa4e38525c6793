/*
 * Static helpers that turn arrays into lists and sets, search an array, and copy or reverse byte
 * arrays.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

/** Array-to-list helpers and byte-array copies. */
public final class ListUtils {
    private ListUtils() {
    }

    /** A one-element list (DraggableAnchors' failure message). */
    public static <T> java.util.List<T> listOf(T element) {
        // The list returned is immutable.
        return java.util.Collections.singletonList(element);
    }

    public static <T> ArrayList<T> toArrayList(T[] array) {
        // Arrays.asList is a fixed-size view over the array, so the copy into an ArrayList gives a
        // list that can grow.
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

    /**
     * from is inclusive and to exclusive. A to past the end pads with zeros, and from greater than
     * to throws IllegalArgumentException.
     */
    public static byte[] copyOfRange(byte[] array, int from, int to) {
        return Arrays.copyOfRange(array, from, to);
    }

    /** A reversed copy of array. */
    public static byte[] reversed(byte[] array) {
        byte[] result = new byte[array.length];
        for (int i = 0; i < array.length; i++) {
            // For {1, 2, 3}, result[0] takes array[2], giving {3, 2, 1}.
            result[i] = array[array.length - 1 - i];
        }
        return result;
    }

    /** The elements as a set, in their order. */
    public static <T> java.util.Set<T> toSet(T[] array) {
        // Duplicates keep their first position: {a, b, a} gives {a, b}.
        return new java.util.LinkedHashSet<>(java.util.Arrays.asList(array));
    }
}
