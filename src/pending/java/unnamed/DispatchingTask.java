/*
 * Back-gesture callback whose kind byte picks the target and behaviour. Kind 0 forwards every
 * phase to an AbstractFlowCollector. Kind 1 pops the top back-stack record of a
 * TransactionManager, and any other kind hands the back event to a BackDispatcherHost.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

public final class DispatchingTask extends BackEventCallback {
   public final Object target;
   public final byte kind;

   public DispatchingTask(BackDispatcherHost target) {
      // This constructor fixes kind 2 and passes true to the base, while the two-argument one
      // passes false.
      super(true);
      this.kind = 2;
      this.target = target;
   }

   @Override
   public void handleCancel() {
      // Only kind 0 reacts to cancel, progress and start; other kinds ignore them.
      switch(this.kind) {
      case 0:
         ((AbstractFlowCollector)this.target).cancelBack();
         return;
      default:
      }
   }

   @Override
   public final void handleBack() {
      byte kind = this.kind;
      Object lock = this.target;
      switch(kind) {
      case 0:
         ((AbstractFlowCollector)lock).completeBack();
         return;
      case 1:
         TransactionManager radioButton = (TransactionManager)lock;
         radioButton.execPendingActions(true);
         // When the manager's own callback is disabled, the back event goes to the host's
         // dispatcher instead.
         if (!radioButton.backCallback.enabled) {
            radioButton.host.getBackDispatcher().dispatchBack();
            return;
         } else {
            radioButton.execPendingActions(false);
            radioButton.ensureExecReady(true);
            ArrayList runningOperations = radioButton.tmpRecords;
            ArrayList lateOperations = radioButton.tmpIsPop;
            int operationsCount = -1;
            // operationsCount is the last index, so the loop removes only the top record; with
            // three records only index 2 is popped.
            if(radioButton.backStack != null && !radioButton.backStack.isEmpty()) {
               operationsCount = radioButton.backStack.size() - 1;
            }

            if (operationsCount >= 0) {
               for (int index = radioButton.backStack.size() - 1; index >= operationsCount; --index) {
                  runningOperations.add((TransactionRecord)radioButton.backStack.remove(index));
                  lateOperations.add(Boolean.TRUE);
               }

               // cleanupExec runs in finally, so execution state is reset even if
               // executeOperations throws.
               radioButton.executingActions = true;

               try {
                  radioButton.executeOperations(radioButton.tmpRecords, radioButton.tmpIsPop);
               } finally {
                  radioButton.cleanupExec();
               }
            }

            radioButton.startPendingDeferred();
            ((HashMap)radioButton.store.activeEntries).values().removeAll(Collections.singleton(null));
            return;
         }
      default:
         ((BackDispatcherHost)lock).handleCallback(this);
         return;
      }
   }

   @Override
   public void handleProgress(BackGestureEvent event) {
      switch(this.kind) {
      case 0:
         ((AbstractFlowCollector)this.target).progressBack(event);
         return;
      default:
      }
   }

   @Override
   public void handleStart(BackGestureEvent event) {
      switch(this.kind) {
      case 0:
         ((AbstractFlowCollector)this.target).startBack();
         return;
      default:
      }
   }

   public DispatchingTask(Object target, byte kind) {
      super(false);
      this.kind = kind;
      this.target = target;
   }
}
