/*
 * Buffers bytes written to one stream of a multiplexed connection and sends them as data frames
 * within the stream's write window. write collects bytes and sends full 16384-byte chunks, and
 * flush sends whatever remains. close sends the rest with end of stream set, or an empty final
 * frame. writeBufferedData blocks on the stream's monitor while the window is used up, and the
 * closed flag and notifyAll in close wake any waiting writer.
 */
package unnamed;

import java.io.InterruptedIOException;
import java.util.TimeZone;

public final class FramedSink implements DataSink {
   public final MultiplexedStream stream;
   /**
    * When true, writers never block on the window.
    */
   public final boolean finished;
   public final SegmentBuffer buffer;
   /**
    * Read and written only while holding the stream's lock.
    */
   public boolean closed;

   public FramedSink(MultiplexedStream stream, boolean finished) {
      this.stream = stream;
      this.finished = finished;
      this.buffer = new SegmentBuffer();
   }

   @Override
   public final void write(long byteCount, SegmentBuffer source) {
      TimeZone zone = TimeZoneHolder.DEFAULT_ZONE;
      this.buffer.write(byteCount, source);

      // A remainder below 16384 bytes stays buffered until flush or close.
      while(this.buffer.size >= 16384L) {
         this.writeBufferedData(false);
      }

   }

   /**
    * The flag says whether this frame may carry end of stream.
    */
   public final void writeBufferedData(boolean flag) {
      try {
         MultiplexedStream stream = this.stream;
         long toWrite;
         boolean outFinished;
         synchronized (stream) {
            stream.writeTimeout.enter();
            try {
               // Wait until the peer allows more bytes to be written.
               while (stream.writeBytesTotal >= stream.writeBytesMaximum && !this.finished && !this.closed
                     && stream.errorCode() == null) {
                  try {
                     stream.wait();
                  } catch (InterruptedException e) {
                     Thread.currentThread().interrupt();
                     throw new InterruptedIOException();
                  }
               }
            } finally {
               stream.writeTimeout.exit();
            }

            stream.checkOutNotClosed();
            // With a maximum of 65535, a total of 60000 and 16384 buffered, 5535 bytes go now and
            // the rest waits for more window.
            toWrite = Math.min(stream.writeBytesMaximum - stream.writeBytesTotal, this.buffer.size);
            stream.writeBytesTotal += toWrite;
            // End of stream is set only when this frame also empties the buffer.
            outFinished = flag && toWrite == this.buffer.size;
         }

         // The frame is written after the lock is released, so the stream's lock is not held
         // during connection I/O.
         this.stream.writeTimeout.enter();

         try {
            MultiplexedStream target = this.stream;
            target.connection.writeData(target.streamId, outFinished, this.buffer, toWrite);
         } finally {
            this.stream.writeTimeout.exit();
         }
      } catch (Throwable thrown) {
         throw throwUnchecked(thrown);
      }
   }

   @Override
   public final void close() {
      MultiplexedStream lockTarget = this.stream;
      TimeZone zone = TimeZoneHolder.DEFAULT_ZONE;
      boolean noError;
      synchronized (lockTarget) {
         if (this.closed) {
            return;
         }

         // The error state is read under the lock and decides below whether an empty final frame
         // is still sent.
         noError = lockTarget.errorCode() == null;
      }

      MultiplexedStream current = this.stream;
      if (!current.sink.finished) {
         if (this.buffer.size > 0L) {
            // Passing true lets the frame that drains the buffer carry end of stream.
            while(this.buffer.size > 0L) {
               this.writeBufferedData(true);
            }
         } else if (noError) {
            // Nothing buffered: send an empty final frame.
            current.connection.writeData(current.streamId, true, null, 0L);
         }
      }

      MultiplexedStream notifyTarget = this.stream;
      synchronized (notifyTarget) {
         // notifyAll wakes writers blocked in writeBufferedData, which then leave their wait loop
         // because closed is set.
         this.closed = true;
         notifyTarget.notifyAll();
      }

      this.stream.connection.writer.flush();
      this.stream.cancelStreamIfNecessary();
   }

   @Override
   public final void flush() {
      MultiplexedStream lockTarget = this.stream;
      TimeZone zone = TimeZoneHolder.DEFAULT_ZONE;
      synchronized (lockTarget) {
         lockTarget.checkOutNotClosed();
      }

      // The writer is flushed after each chunk, not only once at the end.
      while(this.buffer.size > 0L) {
         this.writeBufferedData(false);
         this.stream.connection.writer.flush();
      }

   }

   @Override
   public final StreamTimeout timeout() {
      return this.stream.writeTimeout;
   }

   // Rethrows checked exceptions without wrapping them.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException throwUnchecked(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
