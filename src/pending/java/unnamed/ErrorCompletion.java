/*
 * Completion handler that cancels the owner with the cause the owner derives from its job. For a
 * reusable owner it first settles the owner's dispatched slot with compare-and-swap loops. When
 * ex1.l matches the slot with CLAIMED, the cause is swapped in and the handler returns without
 * cancelling. A Throwable already in the slot also ends it. Any other value is swapped for null
 * before cancelling. A non-reusable owner is also detached after the cancel.
 */
package unnamed;

import sun.misc.Unsafe;

public final class ErrorCompletion extends CompletionNode {
    public final Callback owner;

    public ErrorCompletion(Callback abstractCoroutine) {
        this.owner = abstractCoroutine;
    }

    @Override // unnamed.CompletionNode
    public final void onComplete(Throwable th) {
        JobHandle job = getJob();
        Callback abstractCoroutine = this.owner;
        Throwable cause = abstractCoroutine.cancellationCause(job);
        if (abstractCoroutine.isReusable()) {
            DispatchedSlot slot = (DispatchedSlot) abstractCoroutine.dispatched;
            long offset = DispatchedSlot.SLOT_OFFSET;
            outer:
            while (true) {
                Object current = UnsafeAccess.unsafe.getObjectVolatile(slot, offset);
                Marker claimed = SlotMarkers.CLAIMED;
                if (ex1.l(current, claimed)) {
                    // a claimed slot takes the cause instead of being cancelled
                    Unsafe unsafe;
                    // Retries the swap while the slot still holds CLAIMED; once it changes, the
                    // outer loop reads and classifies it again.
                    do {
                        unsafe = UnsafeAccess.unsafe;
                        if (unsafe.compareAndSwapObject(slot, DispatchedSlot.SLOT_OFFSET, claimed, cause)) {
                            return;
                        }
                    } while (unsafe.getObjectVolatile(slot, offset) == claimed);
                    continue;
                }
                if (current instanceof Throwable) {
                    return;
                }
                Unsafe unsafe;
                // If another thread changes the slot between the read and this swap, the inner
                // loop ends and the outer loop starts over with the new value.
                do {
                    unsafe = UnsafeAccess.unsafe;
                    if (unsafe.compareAndSwapObject(slot, DispatchedSlot.SLOT_OFFSET, current, null)) {
                        break outer;
                    }
                } while (unsafe.getObjectVolatile(slot, offset) == current);
            }
        }
        abstractCoroutine.cancel(cause);
        if (!abstractCoroutine.isReusable()) {
            abstractCoroutine.detachChild();
        }
    }
}
