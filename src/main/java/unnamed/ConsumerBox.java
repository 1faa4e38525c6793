package unnamed;

import kotlin.coroutines.CoroutineContext;

/** The receiving side of ScreenContent kind 5: the coroutine context the element was meant for. */
public final class ConsumerBox {
    public final CoroutineContext context;

    public ConsumerBox(CoroutineContext context) {
        this.context = context;
    }
}
