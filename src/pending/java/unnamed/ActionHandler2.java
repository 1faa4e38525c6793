/*
 * Callback whose j method does one of seven jobs picked by kind, each reading its own object from
 * target. Kind 4 returns a Boolean saying whether the key was handled; every other kind returns
 * bx4.a. The no-argument constructor gives kind 3 with a null target, which case 3 tolerates by
 * doing nothing.
 */
package unnamed;

import android.view.KeyEvent;

public final class ActionHandler2 implements jh1 {
    public Object target;
    public final byte kind;

    public ActionHandler2(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object j(Object obj) {

        final byte kind = this.kind;
        bx4 unit = bx4.a;
        switch (kind) {
            case 0:
                ReadObserverMarker.place((ReadObserverMarker) obj, (PlacedElement) target, 0, 0);
                return unit;
            case 1:
                // The task is cancelled whatever Throwable arrives, including null.
                Throwable cause = (Throwable) obj;
                ((CancellableTask) target).cancel();
                return unit;
            case 2:
                // The handle is completed with bx4.a, not failed, even when a cause is passed.
                Throwable completionCause = (Throwable) obj;
                ((CompletionHandle) target).complete(unit);
                return unit;
            case 3:
                boolean flag = (Boolean) obj;
                FlagHolder holder = (FlagHolder) target;
                if (holder != null) {
                    holder.flag = flag;
                }
                return unit;
            case 4:
                KeyEvent keyEvent = ((KeyInput) obj).nativeEvent;
                final SelectionController selection = (SelectionController) target;
                // Only a key that maps to COPY is consumed and returns true; any other key returns
                // false.
                Object command = ComposeUtils2.keyMapping.commandFor(keyEvent);
                if (command == KeyCommand.COPY) {
                    selection.copySelection();
                    return true;
                }
                return false;
            case 5:
                Throwable failure = (Throwable) obj;
                final ScopedDensity faultHandler = (ScopedDensity) target;
                CompletionHandle continuation =
                        faultHandler.pendingWaiter;
                // The waiter is failed at most once: the field is cleared afterwards, so a later
                // failure finds null and does nothing.
                if (continuation != null) {
                    continuation.fail(failure);
                }
                faultHandler.pendingWaiter = null;
                return unit;
            default:
                float[] matrixValues = ((TransformMatrix) obj).values;
                PositionedNode node = (PositionedNode) target;
                // A detached node leaves the matrix values untouched.
                if (node.isAttached()) {
                    ComposeCore.ownerOf(node).localToRoot(node, matrixValues);
                    return unit;
                }
                return unit;

        }
    }

    public ActionHandler2() {
        kind = 3;
    }
}
