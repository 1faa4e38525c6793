/*
 * Coordinates image analysis so that only one analysis runs at a time and at most one newer image
 * waits. Under the lock, onImage closes images while inactive and starts an analysis wrapped in a
 * GuardedCloseable when none is running. Otherwise it keeps in pendingResult only an image newer
 * than the one being analyzed. clearCache closes and drops that waiting image.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ResultCoordinator extends ResultBase {
   public ResultImage pendingResult;
   public GuardedCloseable activeSession;
   public final Executor executor;
   /**
    * Guards pendingResult and activeSession across onImage and clearCache.
    */
   public final Object lock = new Object();

   public ResultCoordinator(Executor executor) {
      this.executor = executor;
   }

   @Override
   public final ResultImage acquireImage(ImageReaderProxy reader) {
      return reader.d();
   }

   @Override
   public final void clearCache() {
      try {
         synchronized (this.lock) {
            AutoCloseable pending = this.pendingResult;
            if (pending != null) {
               pending.close();
               this.pendingResult = null;
            }
         }
      } catch (Throwable thrown) {
         // Whatever close throws is rethrown unchanged, including checked exceptions.
         throw rethrowUnchecked(thrown);
      }
   }

   @Override
   public final void onImage(final ResultImage image) {
      try {
         synchronized (this.lock) {
            if (this.active) {
               if (this.activeSession != null) {
                  // While an image is being analyzed, keep only the newest one that arrives.
                  if (image.getInfo().getTimestamp() <= this.activeSession.image.getInfo().getTimestamp()) {
                     // An equal timestamp does not count as newer, so such an image is closed.
                     image.close();
                  } else {
                     AutoCloseable pending = this.pendingResult;
                     if (pending != null) {
                        // The older waiting image is closed before it is replaced, so at most one
                        // image waits.
                        pending.close();
                     }

                     this.pendingResult = image;
                  }

                  return;
               }

               GuardedCloseable session = new GuardedCloseable(image, this);
               this.activeSession = session;
               AnalysisFuture future = this.analyze(session);
               // Completion of the analysis is handled by a SessionCallback for this session,
               // attached as a listener on the future.
               SessionCallback callback = new SessionCallback(session, (byte)18);
               InlineExecutor inline = InlineExecutor.getInstance();
               future.addListener(new FutureListener(future, callback, (byte)0), inline);
               return;
            }

            // When inactive, each incoming image is closed immediately.
            image.close();
         }
      } catch (Throwable thrown) {
         throw rethrowUnchecked(thrown);
      }
   }

   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
