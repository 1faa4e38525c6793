package unnamed;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Iterable helpers of compiled Kotlin code. Other names its callers use: CollectionText (QrComposeUtils;
 * join is joinToString, take is kotlin's CollectionsKt.take).
 */
public final class CollectionUtils2 {
    private CollectionUtils2() {
    }

    /** The element at index, or null outside the list. */
    public static <T> T getOrNull(int index, List<T> list) {
        return index >= 0 && index < list.size() ? list.get(index) : null;
    }

    public static <T> List<T> sortedWith(Iterable<? extends T> items, Comparator<? super T> comparator) {
        ArrayList<T> sorted = new ArrayList<>();
        for (T item : items) {
            sorted.add(item);
        }
        sorted.sort(comparator);
        return sorted;
    }

    /**
     * Joins the transformed items between prefix and postfix. defaults is the compiled
     * default-argument mask of the call site; a null separator means ", ", a null prefix or
     * postfix nothing, and a null transform the item's text.
     */
    public static <T> String joinToString(Iterable<? extends T> items, CharSequence separator, CharSequence prefix,
            CharSequence postfix, Function1<? super T, ? extends CharSequence> transform, int defaults) {
        StringBuilder builder = new StringBuilder(prefix == null ? "" : prefix);
        int count = 0;
        for (T item : items) {
            if (count++ > 0) {
                builder.append(separator == null ? ", " : separator);
            }
            builder.append(transform == null ? String.valueOf(item) : transform.invoke(item));
        }
        return builder.append(postfix == null ? "" : postfix).toString();
    }
}
