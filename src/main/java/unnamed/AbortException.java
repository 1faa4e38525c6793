package unnamed;

public final class AbortException extends ScanException {
    public static final AbortException INSTANCE;

    static {
        AbortException abortException = new AbortException();
        INSTANCE = abortException;
        // The shared instance carries NO_TRACE instead of the static initializer's stack.
        abortException.setStackTrace(ScanException.NO_TRACE);
    }

    public AbortException() {
    }

    /** Returns a fresh instance when stack traces are enabled, otherwise the shared one. */
    public static AbortException getInstance() {
        // With traces enabled, each caller gets its own instance and its own trace.
        if (ScanException.traceEnabled) {
            return new AbortException();
        }
        return INSTANCE;
    }

    public AbortException(Throwable th) {
        super(th);
    }
}
