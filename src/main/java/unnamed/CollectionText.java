package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Joins and takes items of lists. */
public final class CollectionText {
    private CollectionText() {
    }

    /** A compiled default-argument call: mask bits give the prefix, postfix and truncation their defaults. */
    public static String join(List items, String separator, String prefix, String postfix, Object transform, int mask) {
        StringBuilder text = new StringBuilder(prefix == null ? "" : prefix);
        for (int i = 0; i < items.size(); i++) {
            if (i > 0) {
                text.append(separator);
            }
            text.append(items.get(i));
        }
        return text.append(postfix == null ? "" : postfix).toString();
    }

    public static List take(List items, int count) {
        return CollectionsKt.take(items, count);
    }
}
