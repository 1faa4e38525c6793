/*
 * A QueueTask whose constructor picks its job: kind 0 scans a ConnectionPoolState and closes at
 * most one idle connection, and kind 1 writes one frame of a WebSocketSession. runOnce returns 0
 * after doing work, a positive wait in nanoseconds, or -1 when there is nothing to wait for.
 */
package unnamed;

import java.io.IOException;
import java.util.Iterator;

public final class WriterTask extends QueueTask {
   public final byte kind;
    public final Object owner;
    

   public WriterTask(WebSocketSession session) {
      super(AssetNames.concat(new StringBuilder(), session.name, " writer"), true);
      this.kind = 1;
      this.owner = session;
   }

   @Override
   public final long runOnce() {
      byte kind = this.kind;
      if(kind == 0) {
         ConnectionPoolState state = (ConnectionPoolState)this.owner;
         long now = System.nanoTime();
         // A connection idle since before this time has outlived keepAliveNanos; the bound then
         // drops to each older idle time found, so candidate ends up as the oldest expired
         // connection.
         long evictBefore = now - state.keepAliveNanos + 1L;
         Iterator iterator = state.connections.iterator();
         iterator.getClass();

         long foundTime = Long.MAX_VALUE;
         int idleCount = 0;
         PooledConnection candidate = null;
         PooledConnection probe = null;
         int inUseCount = 0;

         while(iterator.hasNext()) {
            PooledConnection connection = (PooledConnection)iterator.next();
            connection.getClass();
            synchronized (connection) {
               // A connection that still has calls counts as in use and can never become a
               // candidate.
               if (state.pruneAndCount(connection, now) > 0) {
                  inUseCount++;
               } else {
                  long idleAt = connection.idleAtNanos;
                  if (idleAt < evictBefore) {
                     candidate = connection;
                     evictBefore = idleAt;
                  }

                  idleCount++;
                  if (idleAt < foundTime) {
                     probe = connection;
                     foundTime = idleAt;
                  }
               }
            }
         }

         if (candidate == null) {
            // too many idle connections: evict the longest idle one
            if (idleCount > 5) {
               evictBefore = foundTime;
               candidate = probe;
            } else {
               candidate = null;
               evictBefore = -1L;
            }
         }

         long delay;
         if (candidate != null) {
            evict: {
               synchronized (candidate) {
                  // The scan ran without this lock, so the state is checked again: if the
                  // connection gained a call or its idle time changed, it is left open, and the
                  // delay of 0 makes the next run scan again.
                  if (!candidate.calls.isEmpty() || candidate.idleAtNanos != evictBefore) {
                     break evict;
                  }
                  candidate.retired = true;
                  state.connections.remove(candidate);
               }

               IoUtils.closeQuietly(candidate.socket);
               // Once the last connection is removed, every task in the cleanup queue is
               // cancelled.
               if (state.connections.isEmpty()) {
                  state.cleanupQueue.cancelAll();
               }
            }

            delay = 0L;
         } else {
            // If the oldest idle connection went idle 2 minutes ago and keep-alive is 5 minutes,
            // the wait is 3 minutes; with only busy connections the wait is the full keep-alive,
            // and an empty pool gives -1.
            delay = probe != null ? foundTime + state.keepAliveNanos - now : inUseCount > 0 ? state.keepAliveNanos : -1L;
         }

         return delay;
      } else {
         WebSocketSession writer = (WebSocketSession)this.owner;

         try {
            // keeps the IOException catch valid; writeOneFrame() may throw it without declaring it
            if (false) {
               throw (IOException) null;
            }
            // When a frame was written, 0 is returned so the writer runs again at once.
            if (writer.writeOneFrame()) {
               return 0L;
            }
         } catch (IOException e) {
            // A write failure is passed to WebSocketSession.fail, and the task then returns -1.
            WebSocketSession.fail(writer, e, null, 2);
         }

         return -1L;
      }
   }

   public WriterTask(ConnectionPoolState state, String name) {
      super(name, true);
      this.kind = 0;
      this.owner = state;
   }
}
