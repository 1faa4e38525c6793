/*
 * A completion node that can never be cancelled. On failure it runs its stored action and ignores
 * the throwable it is given.
 */
package unnamed;

public final class FailureCallbackSubscriber extends CompletionNode {
    public final CompletionAction callback;


    public FailureCallbackSubscriber(final CompletionAction complete) {
        this.callback = complete;
    }

    @Override
    public final boolean isCancelable() {
        return false;
    }

    @Override
    public final void onFailure(final Throwable th) {
        this.callback.complete();
    }
}
