package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

/** Collection helpers. */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static <T> List<T> singletonList(T element) {
        return Collections.singletonList(element);
    }

    public static <T> T first(List<T> list) {
        return CollectionsKt.first(list);
    }

    public static <T> T last(List<T> list) {
        return CollectionsKt.last(list);
    }

    public static <T> List<T> toList(Iterable<T> items) {
        return CollectionsKt.toList(items);
    }

    public static <T> Set<T> toSet(Iterable<T> items) {
        return CollectionsKt.toSet(items);
    }

    public static <T> List<T> plus(Collection<T> items, T element) {
        return CollectionsKt.plus(items, element);
    }

    /** True when items and other share an element. */
    public static boolean containsAny(Iterable<?> items, Collection<?> other) {
        for (Object item : items) {
            if (other.contains(item)) {
                return true;
            }
        }
        return false;
    }

    public static <T> List<T> reversed(Iterable<T> items) {
        return CollectionsKt.reversed(items);
    }

    public static <T extends Comparable<? super T>> List<T> sorted(Iterable<T> items) {
        return CollectionsKt.sorted(items);
    }

    /** The elements as a read-only list (kotlin listOf). */
    /** The element at index, or null outside the array. */
    public static <T> T getOrNull(int index, T[] array) {
        return index >= 0 && index < array.length ? array[index] : null;
    }

    public static <T> List<T> listOf(T[] elements) {
        return kotlin.collections.ArraysKt.asList(elements);
    }
}
