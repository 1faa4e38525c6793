/*
 * Cancellation exception picking one of two composition-exit messages from b.
 */
package unnamed;

public final class CompositionLeftException extends CancellationException2 {
    public CompositionLeftException(byte b) {
        super(b != 1 ? "rememberCoroutineScope left the composition" : "The coroutine scope left the composition", (byte) 1);
    }
}
