/*
 * A deferred call that passes its captured step, time and payload to the host when run. Kind 0
 * calls the timed handler with a TimedPayload, and any other kind calls the async handler with an
 * AsyncPayload, so the payload must match the kind it was built with.
 */
package unnamed;

public final class StepRunnable implements Runnable {
    public final byte kind;
    public final StepHost host;
    public final Step step;
    public final long time;
    public final StepPayload payload;

    public StepRunnable(StepHost host, Step step, long time, StepPayload payload, byte kind) {
        this.kind = kind;
        this.host = host;
        this.step = step;
        this.time = time;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.host.handleTimed(this.step, this.time, (TimedPayload) this.payload);
                return;
            default:
                this.host.handleAsync(this.step, this.time, (AsyncPayload) this.payload);
                return;
        }
    }
}
