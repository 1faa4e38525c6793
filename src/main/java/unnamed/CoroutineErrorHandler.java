/*
 * Context element stored under the key given to its constructor and offered as an
 * ErrorHandlerElement. It keeps a kind byte, which handleError reads when it is called.
 */
package unnamed;

public final class CoroutineErrorHandler extends ContextElementBase implements ErrorHandlerElement {
    public final byte kind;

    public CoroutineErrorHandler(ContextKey key, byte kind) {
        super(key);
        this.kind = kind;
    }

    private final void logFailure(ExecutionContext context, Throwable error) {
    }

    private final void reportFailure(ExecutionContext context, Throwable error) {
    }

    @Override // unnamed.ErrorHandlerElement
    public final void handleError(ExecutionContext context, Throwable error) {
        byte kind = this.kind;
    }
}
