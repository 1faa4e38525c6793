/*
 * Binds an IntConsumer to one int so that the call can be handed off as a Runnable and run later,
 * each run passing the stored int to the consumer once.
 */
package unnamed;

import java.util.function.IntConsumer;

public final class IntConsumerTask
implements Runnable {
    public final byte kind;
    public final IntConsumer consumer;
    public final int value;

    public IntConsumerTask(IntConsumer intConsumer, int n, byte b) {
        this.kind = b;
        this.consumer = intConsumer;
        this.value = n;
    }

    @Override
    public final void run() {
        byte n = this.kind;
        int n2 = this.value;
        IntConsumer intConsumer = this.consumer;
        // Both branches make the same call, so kind never changes what run does, whatever byte it
        // holds.
        switch (n) {
            case 0:
                intConsumer.accept(n2);
                return;
            default:
                intConsumer.accept(n2);
                return;
        }
    }
}
