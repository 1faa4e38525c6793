/*
 * Runnable that stores a request, timestamp and callback for a RequestProcessor. When run, it
 * passes them to process for kind 0, or to processLater for any other kind.
 */
package unnamed;

public final class DeferredCall2 implements Runnable {

    public final byte kind;
    public final RequestProcessor owner;
    public final ProcessorRequest request;
    /**
     * The timestamp is captured at construction and passed on unchanged, however late run()
     * executes.
     */
    public final long timestamp;
    public final ResultCallback callback;

    public DeferredCall2(
            RequestProcessor owner, ProcessorRequest request, long timestamp, ResultCallback callback, byte kind) {
        this.kind = kind;
        this.owner = owner;
        this.request = request;
        this.timestamp = timestamp;
        this.callback = callback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                this.owner.process(
                        this.request, this.timestamp, this.callback);
                return;
            default:
                this.owner.processLater(
                        this.request, this.timestamp, this.callback);
                return;
        }
    }
}
