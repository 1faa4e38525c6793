package unnamed;

import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;
import java.util.function.Function;

/** Shared top-level helpers. */
public final class HttpUtilsKt {
    private HttpUtilsKt() {
    }

    /**
     * Moves the element at from to index to. False, with the list unchanged, when the indices are
     * the same or outside the list.
     */
    public static <T> boolean moveItem(List<T> list, int from, int to) {
        if (from == to || from < 0 || to < 0 || from >= list.size() || to >= list.size()) {
            return false;
        }
        list.add(to, list.remove(from));
        return true;
    }

    public static <T, R> CompletableFuture<R> mapFuture(CompletableFuture<T> future, Function<? super T, ? extends R> mapper, Executor executor) {
        return future.thenApplyAsync(mapper, executor);
    }

    /** A drawable resource as the plain views paint it: its id. */
    public static Integer painterResource(int id, int changed, UiComposer composer) {
        return id;
    }
}
