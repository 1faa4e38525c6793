/*
 * Continuation that stores the resumed result and calls the repository's profile-loading method
 * again with null and itself.
 */
package unnamed;

public final class SuspendContinuation4 extends BaseContinuation {
    public final AccountRepository dispatcher;
    public Object result;
    public int flags;

    public SuspendContinuation4(AccountRepository accountRepository, BaseContinuation bl) {
        super(bl);
        this.dispatcher = accountRepository;
    }

    @Override // unnamed.BaseContinuation
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Integer.MIN_VALUE sets only the sign bit, leaving the other bits of flags unchanged.
        this.flags |= Integer.MIN_VALUE;
        return this.dispatcher.loadTelegramProfile(null, this);
    }
}
