/*
 * Runs one of three single-shot updates, chosen by kind, using the time and id captured at
 * construction. It either clears a pending subscription url from a preference transaction, or
 * stamps a workspec row's last_enqueue_time or schedule_requested_at.
 */
package unnamed;

public final class WorkSpecUpdateAction implements ResultChannel {
   /**
    * 0 selects the preference case, 1 the last_enqueue_time update, and any other value the
    * schedule_requested_at update.
    */
   public final byte kind;
   public final long time;
   public final String workSpecId;

   public WorkSpecUpdateAction(long time, String workSpecId, byte kind) {
      this.kind = kind;
      this.time = time;
      this.workSpecId = workSpecId;
   }

   @Override
   public final Object invoke(Object value) {
      try {
         byte kind = this.kind;
         Unit unit = Unit.INSTANCE;
         String workSpecId = this.workSpecId;
         long time = this.time;
         switch (kind) {
            case 0: {
               // Drops the pending subscription url once it matches the given one.
               PreferenceTransaction transaction = (PreferenceTransaction) value;
               // Nothing is removed unless the store version equals time.
               if (transaction.store.version() == time) {
                  SubscriptionUrl pendingUrl = SubscriptionUrls.parse(transaction.get("pending_sub_url"));
                  if (Equality.areEqual(pendingUrl != null ? pendingUrl.url() : null, workSpecId)) {
                     transaction.remove("pending_sub_url");
                     transaction.apply();
                  }
               }
               return unit;
            }
            case 1: {
               Database connection = (Database) value;
               connection.getClass();
               // The statement is closed in finally, so it is released even if binding or stepping
               // throws.
               SqlStatement statement = connection.prepare("UPDATE workspec SET last_enqueue_time=? WHERE id=?");
               try {
                  statement.bindLong(time, 1);
                  statement.bindText(2, workSpecId);
                  statement.step();
               } finally {
                  statement.close();
               }
               return unit;
            }
            default: {
               Database connection = (Database) value;
               connection.getClass();
               SqlStatement statement = connection.prepare("UPDATE workspec SET schedule_requested_at=? WHERE id=?");
               int changes;
               try {
                  statement.bindLong(time, 1);
                  statement.bindText(2, workSpecId);
                  statement.step();
                  // The change count is read before the statement closes. This case returns that
                  // Integer rather than Unit.
                  changes = Updater.changes(connection);
               } finally {
                  statement.close();
               }
               return changes;
            }
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   // Rethrows any throwable, checked or not, without wrapping it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
