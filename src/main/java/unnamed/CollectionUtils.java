package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import com.belvetec.ang.dto.CertSha256Request;
import com.belvetec.ang.dto.CertSha256Result;

import kotlin.collections.CollectionsKt;

/** Collection helpers. */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    /**
     * The core's certificate fingerprint for a request over protocol ("tls" or "quic"): the
     * request as JSON to fetch (FunctionDispatcher kind 7 or 6, the core's call) and its JSON
     * answer back; a call that fails answers its error.
     */
    public static CertSha256Result fetchCertSha256(String protocol, CertSha256Request request, Action1 fetch) {
        try {
            return JsonUtils.fromJson((String) fetch.invoke(JsonUtils.toJson(request)), CertSha256Result.class);
        } catch (Exception e) {
            return new CertSha256Result(null, protocol + ": " + e.getMessage());
        }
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

    public static <T> List<T> listOf(T... elements) {
        return kotlin.collections.ArraysKt.asList(elements);
    }

    /** ScreenRenderer kind 5: its text button's content, a library body in no file here. */
    public static final Object m = null;

    /** ComposeContentLambda2 kind 15's button contents (library values nothing in the build draws). */
    public static final Object FIRST_BUTTON_CONTENT = null;
    public static final Object SECOND_BUTTON_CONTENT = null;

    /** ComposeContentLambda2 kinds 6 and 7: a modifier with a layout block (a library body). */
    public static ContentState withLayout(ContentState modifier, kotlin.jvm.functions.Function1 measure) {
        throw new IllegalStateException("no body for CollectionUtils.withLayout in the build");
    }
}
