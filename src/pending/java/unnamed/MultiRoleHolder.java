/*
 * Serves as many unrelated helpers in one class: each constructor sets a kind byte and gives the
 * four Object fields a role-specific meaning, and each method casts those fields to the types its
 * role needs, so a method may only be called on an instance built by the matching constructor, or
 * a ClassCastException follows. Roles include a socket with its source and sink, a per-dimension
 * animation that combines DimensionSpec entries, a call dispatcher with waiting and running deques
 * and a lazily built executor, a main-looper WebView holder, handler-posted timeouts, lookup in an
 * ObjectStore through a factory, an ActionMode.Callback adapter, a layout event dispatcher, a
 * request dispatcher and a codepoint trie built from a metadata table. Apart from the byte
 * constructor, only toString reads kind.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.WebView;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.FutureTask;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

public final class MultiRoleHolder implements Call, VectorizedAnimation, Stoppable {
   public byte kind;
   /**
    * Meaning depends on the constructor: a Socket for kind 4, a DimensionSpec for kind 15, the
    * lazily created executor for kind 6, and for kind 5 a WebView that callers assign directly.
    */
   public Object primary;
   public Object secondary;
   public Object tertiary;
   public Object quaternary;

   /**
    * Socket role: request returns the source and timeout returns the sink made here, so those two
    * interface methods only make sense in this role.
    */
   public MultiRoleHolder(Socket socket) throws IOException {
      this.kind = 4;
      this.primary = socket;
      this.secondary = new AtomicInteger();
      this.tertiary = new SourceImpl(this);
      this.quaternary = new SinkImpl(this);
   }

   public MultiRoleHolder(ConnectionPool connectionPool, Route route, Authenticator authenticator, AnimationJob animationJob) {
      this.kind = 3;
      this.primary = connectionPool;
      this.secondary = route;
      this.tertiary = authenticator;
      this.quaternary = animationJob;
   }

   /**
    * Lookup role used by resolveFont: primary is the store, secondary the factory, tertiary the
    * extras copied into new key params, and quaternary a fresh object used as the lock that
    * serialises lookups.
    */
   public MultiRoleHolder(ObjectStore store, ViewModelCreator factory, Environment extras) {
      this.kind = 16;
      this.primary = store;
      this.secondary = factory;
      this.tertiary = extras;
      this.quaternary = new LegacyApiHelper((byte)23);
   }

   /**
    * Timeout role: tertiary is a plain lock object guarding the token-to-runnable map in
    * quaternary, which scheduleTimeout and cancelTimeout share.
    */
   public MultiRoleHolder(HandlerHolder handlerHolder, ComponentKey key) {
      this.kind = 14;
      this.primary = handlerHolder;
      this.secondary = key;
      this.tertiary = new Object();
      this.quaternary = new LinkedHashMap();
   }

   /**
    * Wraps the converter in a SingleDimensionSpec and chains to the one-argument constructor that
    * accepts it.
    */
   public MultiRoleHolder(Converter converter) {
      this(new SingleDimensionSpec(converter, (byte)5));
   }

   public MultiRoleHolder(byte kind) {
      this.kind = kind;
      // For any kind other than 5, 6 or 7 only kind is set and all four fields stay null.
      switch (this.kind) {
         // Kind 5: a Handler on the main looper for runBlockingOnLooper, an id counter, and the
         // cleanup runnable that destroyWebView removes; primary, the WebView, is left for the
         // caller.
         case 5:
            this.secondary = new Handler(Looper.getMainLooper());
            this.tertiary = new AtomicLong();
            this.quaternary = new ViewCleanup(this, (byte)2);
            break;
         // Kind 6 is the call dispatcher: secondary holds waiting calls, tertiary running async
         // calls and quaternary in-flight CallTask objects; primary stays null until executor()
         // builds the pool.
         case 6:
            this.secondary = new ArrayDeque();
            this.tertiary = new ArrayDeque();
            this.quaternary = new ArrayDeque();
            break;
         // Kind 7: a list read by snapshotList and two maps, of which secondary is read by
         // closeAll and snapshotValues.
         case 7:
            this.primary = new ArrayList();
            this.secondary = new HashMap();
            this.tertiary = new HashMap();
      }
   }

   /**
    * quaternary is computed last, from a BlockingScope given this holder, once the owner, session
    * and job are already stored.
    */
   public MultiRoleHolder(SemanticsOwner owner, ComposeSession session, Job job) {
      this.kind = 2;
      this.primary = owner;
      this.secondary = session;
      this.tertiary = job;
      this.quaternary = ComposeCore.fromBlock(new BlockingScope(this, null, (byte)9));
   }

   /**
    * Animation role: secondary, tertiary and quaternary start null and are filled on first use as
    * the value, velocity and end-velocity vectors.
    */
   public MultiRoleHolder(DimensionSpec spec) {
      this.kind = 15;
      this.primary = spec;
   }

   /**
    * Action-mode role: primary is the platform callback, secondary the context for wrappers,
    * tertiary the ActionModeWrapper list reused by getActionModeWrapper, and quaternary a cache
    * from MenuBuilder to wrapped Menu.
    */
   public MultiRoleHolder(Context context, ActionMode.Callback callback) {
      this.kind = 12;
      this.secondary = context;
      this.primary = callback;
      this.tertiary = new ArrayList();
      this.quaternary = new MenuCache(0);
   }

   /**
    * Layout role: the dispatch state starts at Unknown, and primary, the layout coordinates,
    * starts null and must be assigned before dispatchLayout or endDispatch can dispatch.
    */
   public MultiRoleHolder(LayoutState layoutState) {
      this.kind = 10;
      this.quaternary = layoutState;
      this.secondary = DispatchState.Unknown;
   }

   /**
    * Request role: secondary is the dispatcher, tertiary the registered handlers and quaternary
    * the requests already enqueued; the sets make register and the enqueue methods ignore
    * duplicates.
    */
   public MultiRoleHolder(EventBus eventBus) {
      this.kind = 9;
      this.primary = eventBus;
      this.secondary = new RequestDispatcher();
      new LinkedHashSet();
      this.tertiary = new LinkedHashSet();
      this.quaternary = new LinkedHashSet();
   }

   /**
    * Metadata role: for each entry of the table's list vector, stores the entry's codepoint in a
    * two-char slot of secondary and inserts the entry into the trie held in tertiary.
    */
   public MultiRoleHolder(Typeface typeface, MetadataTable table) {
      this.kind = 8;
      this.quaternary = typeface;
      this.primary = table;
      this.tertiary = new CodepointTrie(1024);
      // Vector fields hold a relative offset to the vector, whose first int is its length.
      int listOffset = table.fieldOffset(6);
      // Example: if fieldOffset returns 8 and table.position is 100, the int at byte 108 is read,
      // say 20, so the vector starts at byte 128 and its length is the int stored there.
      int listLength;
      if (listOffset != 0) {
         int fieldPosition = listOffset + table.position;
         int vectorPosition = ((ByteBuffer)table.buffer).getInt(fieldPosition) + fieldPosition;
         listLength = ((ByteBuffer)table.buffer).getInt(vectorPosition);
      } else {
         // An absent field, offset 0, counts as an empty list, so secondary becomes a zero-length
         // array and the loop below never runs.
         listLength = 0;
      }
      // Two chars per entry fit any codepoint as a UTF-16 surrogate pair; entry i owns indexes 2i
      // and 2i+1, and a BMP codepoint fills only 2i, leaving 2i+1 as char zero.
      this.secondary = new char[listLength * 2];
      // Reads the same field again, so count equals listLength and the loop covers exactly the
      // slots allocated above.
      final int countOffset = table.fieldOffset(6);
      int count;
      if (countOffset != 0) {
         int fieldPosition = countOffset + table.position;
         int vectorPosition = ((ByteBuffer)table.buffer).getInt(fieldPosition) + fieldPosition;
         count = ((ByteBuffer)table.buffer).getInt(vectorPosition);
      } else {
         count = 0;
      }

      for (int i = 0; i < count; i++) {
         final CodepointTable metadata = new CodepointTable(this, i);
         final MetadataEntry codepointEntry = metadata.getTable();
         final int codepointOffset = codepointEntry.fieldOffset(4);
         // Writes the entry's codepoint into slot i*2; an absent codepoint field writes codepoint
         // 0.
         Character.toChars(codepointOffset != 0 ? ((ByteBuffer)codepointEntry.buffer).getInt(codepointOffset + codepointEntry.position) : 0, (char[])this.secondary, i * 2);
         final MetadataEntry lengthEntry = metadata.getTable();
         final int lengthOffset = lengthEntry.fieldOffset(16);
         int codepointsLength;
         if (lengthOffset != 0) {
            int fieldPosition = lengthOffset + lengthEntry.position;
            int vectorPosition = ((ByteBuffer)lengthEntry.buffer).getInt(fieldPosition) + fieldPosition;
            codepointsLength = ((ByteBuffer)lengthEntry.buffer).getInt(vectorPosition);
         } else {
            codepointsLength = 0;
         }
         // The condition demands a non-empty codepoint vector, which keeps the last index passed
         // to insert at 0 or more.
         HttpUtilsKt.checkArgument("invalid metadata codepoint length", codepointsLength > 0);
         CodepointTrie trie = (CodepointTrie)this.tertiary;
         final MetadataEntry trieEntry = metadata.getTable();
         final int trieOffset = trieEntry.fieldOffset(16);
         int trieLength;
         if (trieOffset != 0) {
            int fieldPosition = trieOffset + trieEntry.position;
            int vectorPosition = ((ByteBuffer)trieEntry.buffer).getInt(fieldPosition) + fieldPosition;
            trieLength = ((ByteBuffer)trieEntry.buffer).getInt(vectorPosition);
         } else {
            trieLength = 0;
         }
         // trieLength reads the same vector as codepointsLength, so the entry is inserted along
         // its codepoints from index 0 through the last one.
         trie.insert(metadata, 0, trieLength - 1);
      }
   }

   /**
    * Stores all four fields and the kind as given, with no role-specific setup.
    */
   public MultiRoleHolder(Object primary, Object secondary, Object tertiary, Object quaternary, byte kind) {
      this.kind = kind;
      this.primary = primary;
      this.secondary = secondary;
      this.tertiary = tertiary;
      this.quaternary = quaternary;
   }

   /**
    * Throws any Throwable, checked or not, unwrapped: the cast to T is erased, so callers need no
    * throws clause, and the RuntimeException return type only lets them write throw rethrow(...).
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   /**
    * A handler already in the set is ignored. A newly added one with no owner goes to the front of
    * the dispatcher queue, takes this holder as owner and triggers notifyChanged; one that already
    * has an owner is reported through HandlerErrors.fail.
    */
   public static void register(MultiRoleHolder holder, RequestHandler handler) {
      if (((LinkedHashSet)holder.tertiary).add(handler)) {
         RequestDispatcher dispatcher = (RequestDispatcher)holder.secondary;
         if (handler.owner == null) {
            dispatcher.queue.addFirst(handler);
            handler.owner = holder;
            dispatcher.notifyChanged();
            return;
         }
         HandlerErrors.fail(handler, "' is already registered with a dispatcher", "Handler '");
      }
   }

   // Moves ready calls from the waiting queue to the running queue, then runs them outside the lock.
   public static void finishCall(MultiRoleHolder holder, HostCall call, CallTask finishedCall, HostCall finishedAsyncCall, int mask) {
      // The mask works like default arguments: bit 1 nulls call, bit 2 finishedCall, bit 4
      // finishedAsyncCall. Example: mask 3, used by the recursive calls below, keeps only
      // finishedAsyncCall.
      if ((mask & 1) != 0) {
         call = null;
      }

      if ((mask & 2) != 0) {
         finishedCall = null;
      }

      if ((mask & 4) != 0) {
         finishedAsyncCall = null;
      }

      TimeZone zone = ThreadUtils.zone;
      // Read once before the lock, so the whole pass acts on one shutdown decision even if the
      // executor shuts down meanwhile.
      boolean shutdown = holder.executor().isShutdown();
      CallBatch batch;
      synchronized (holder) {
         // A finished call must still be in its running deque: sync CallTasks in quaternary, async
         // calls in tertiary.
         if (finishedCall != null && !((ArrayDeque)holder.quaternary).remove(finishedCall)) {
            throw new IllegalStateException("Call wasn't in-flight!");
         }

         if (finishedAsyncCall != null) {
            // Frees the call's slot in its host's shared counter so a waiting call to the same
            // host can be promoted below.
            finishedAsyncCall.callsPerHost.decrementAndGet();
            if (!((ArrayDeque)holder.tertiary).remove(finishedAsyncCall)) {
               throw new IllegalStateException("Call wasn't in-flight!");
            }
         }

         // A new call joins the waiting deque; unless its task is isolated, it adopts the counter
         // of any running or waiting call to the same host, so non-isolated calls to one host
         // share a single count.
         if (call != null) {
            ((ArrayDeque)holder.secondary).add(call);
            CallTask task = call.task;
            if (!task.isolated) {
               HostCall existing = holder.findCallByHost(((RequestInfo)task.request.info).host);
               if (existing != null) {
                  call.callsPerHost = existing.callsPerHost;
               }
            }
         }

         if ((finishedCall != null || finishedAsyncCall != null) && (shutdown || ((ArrayDeque)holder.tertiary).isEmpty())) {
            ((ArrayDeque)holder.quaternary).isEmpty();
         }

         // Promotion walks waiting calls in order, stops once 64 calls are running, and moves each
         // call whose host has fewer than 5 running. Example: with 63 running and two eligible
         // waiting calls, the first is promoted, making 64, and the loop breaks before the second.
         if (!shutdown) {
            ArrayList list = new ArrayList();
            Iterator iterator = ((ArrayDeque)holder.secondary).iterator();

            while(iterator.hasNext()) {
               HostCall asyncCall = (HostCall)iterator.next();
               if (((ArrayDeque)holder.tertiary).size() >= 64) {
                  break;
               }

               if (asyncCall.callsPerHost.get() < 5) {
                  iterator.remove();
                  asyncCall.callsPerHost.incrementAndGet();
                  list.add(asyncCall);
                  ((ArrayDeque)holder.tertiary).add(asyncCall);
               }
            }

            batch = new CallBatch(list, (byte)2);
         } else {
            // On shutdown every waiting call is drained into the batch so each one is failed
            // below.
            List list = ListUtils2.toList((ArrayDeque)holder.secondary);
            ((ArrayDeque)holder.secondary).clear();
            batch = new CallBatch(list, (byte)2);
         }
      }

      // The batch is handled outside the lock, so executor hand-off, failure callbacks and the
      // recursive finishCall run without holding this holder's monitor.
      int size = ((List)batch.items).size();
      boolean callNotPromoted = true;

      for(int index = 0; index < size; ++index) {
         HostCall asyncCall = (HostCall)((List)batch.items).get(index);
         // callNotPromoted records whether the new call was started in this pass.
         if (asyncCall == call) {
            callNotPromoted = false;
         } else {
            asyncCall.task.callback.getClass();
         }

         // After shutdown each drained call is failed with an InterruptedIOException and its
         // responder notified, without being executed.
         if (shutdown) {
            InterruptedIOException rejected = new InterruptedIOException("executor rejected");
            rejected.initCause(null);
            asyncCall.task.fail(rejected);
            ResponseHandler.notifyFailure((ResponseHandler)asyncCall.responder.handler, rejected, null, 6);
         } else {
            Executor executor = holder.executor();
            CallTask task = asyncCall.task;
            task.client.dispatcher.getClass();

            try {
               try {
                  // On a successful hand-off the loop moves on; the finishing step below runs only
                  // for rejected calls.
                  executor.execute(asyncCall);
                  continue;
               } catch (RejectedExecutionException e) {
                  // A rejected call is failed like a shutdown call, with the rejection as its
                  // cause.
                  InterruptedIOException rejected = new InterruptedIOException("executor rejected");
                  rejected.initCause(e);
                  asyncCall.task.fail(rejected);
                  ResponseHandler.notifyFailure((ResponseHandler)asyncCall.responder.handler, rejected, null, 6);
               }
            } catch (Throwable e) {
               MultiRoleHolder dispatcher = task.client.dispatcher;
               finishCall(dispatcher, null, null, asyncCall, 3);
               throw e;
            }

            MultiRoleHolder dispatcher = task.client.dispatcher;
            // Releases the rejected call's running slot and host count and re-runs promotion on
            // the client's dispatcher.
            finishCall(dispatcher, null, null, asyncCall, 3);
         }
      }

      if (callNotPromoted && call != null) {
         call.task.callback.getClass();
      }
   }

   /**
    * Cancels any pending cleanup runnable, then detaches and tears down the WebView; destroy sits
    * in finally so it runs even if stopping, pausing timers or onPause throws. Clearing primary
    * first makes a second call do nothing beyond removing callbacks.
    */
   public void destroyWebView() {
      ((Handler)this.secondary).removeCallbacks((ViewCleanup)this.quaternary);
      WebView webView = (WebView)this.primary;
      if (webView != null) {
         this.primary = null;

         try {
            webView.stopLoading();
            webView.pauseTimers();
            webView.onPause();
         } finally {
            webView.destroy();
         }
      }
   }

   /**
    * The runnable is stored under the token, inside the lock on tertiary, before it is posted, so
    * cancelTimeout can find and remove it; it fires after 5,400,000 ms, which is 90 minutes.
    */
   public void scheduleTimeout(Timeout token) {
      TimeoutRunnable runnable = new TimeoutRunnable(this, token, (byte)2);
      synchronized(this.tertiary) {
         ((LinkedHashMap)this.quaternary).put(token, runnable);
      }

      ((Handler)((HandlerHolder)this.primary).handler).postDelayed(runnable, 5400000L);
   }

   /**
    * Runs the block on the handler's looper and waits for it: inline when already on that looper,
    * otherwise by posting a FutureTask and blocking on get.
    */
   public void runBlockingOnLooper(Callback2 block) {
      try {
         // Each run takes a fresh, increasing id from the counter.
         long id = ((AtomicLong)this.tertiary).incrementAndGet();
         LooperRunner runner = new LooperRunner(this, id, block);
         Looper looper = Looper.myLooper();
         Handler handler = (Handler)this.secondary;
         // Running inline on the handler's own thread avoids blocking that thread on a task only
         // it could run.
         if (Alignment.areEqual(looper, handler.getLooper())) {
            runner.run();
            return;
         }

         FutureTask task = new FutureTask(new CallableAdapter(runner, (byte)0));
         if (handler.post(task)) {
            try {
               task.get();
               return;
            } catch (ExecutionException e) {
               Throwable cause = e.getCause();
               // Unwraps the exception so the caller sees the block's own failure; the outer
               // rethrow lets checked exceptions pass unwrapped.
               throw cause != null ? cause : e;
            } catch (InterruptedException e) {
               // On interruption the task is cancelled without interrupting its thread, the
               // caller's interrupt flag is restored, and the InterruptedException still
               // propagates.
               task.cancel(false);
               Thread.currentThread().interrupt();
               throw e;
            }
         }

         // Reached only when post returns false, which Handler does when its looper is quitting.
         CoroutineErrors.report("WebView looper is shutting down");
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   @Override
   public ByteStreamSource request() {
      return (SourceImpl)this.tertiary;
   }

   /**
    * The duration is the longest per-dimension duration, and 0 when the stride is 0. Example:
    * dimension durations of 100 and 250 ns give 250.
    */
   @Override
   public long getDurationNanos(FloatSeries start, FloatSeries end, FloatSeries velocity) {
      int stride = start.getStride();
      long duration = 0L;

      for(int i = 0; i < stride; ++i) {
         duration = Math.max(duration, ((DimensionSpec)this.primary).get(i).getDurationNanos(start.get(i), end.get(i), velocity.get(i)));
      }

      return duration;
   }

   /**
    * Closes the socket; an IOException from close leaves unwrapped through rethrow.
    */
   @Override
   public void cancel() {
      try {
         ((Socket)this.primary).close();
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Fills a velocity vector, created from velocity.createEmpty on first use and cached in
    * tertiary, one dimension at a time from the matching DimensionSpec entry. The same vector
    * object is returned on every call, so a caller has to copy it to keep a result across calls.
    */
   @Override
   public FloatSeries getVelocityFromNanos(long playTimeNanos, FloatSeries start, FloatSeries end, FloatSeries velocity) {
      FloatSeries vector = (FloatSeries)this.tertiary;
      if (vector == null) {
         vector = velocity.createEmpty();
         this.tertiary = vector;
      }

      int stride = vector.getStride();

      for(int i = 0; i < stride; ++i) {
         vector = (FloatSeries)this.tertiary;
         if (vector == null) {
            Alignment.throwUninitialized("velocityVector");
            throw null;
         }

         vector.set(i, ((DimensionSpec)this.primary).get(i).getVelocityFromNanos(playTimeNanos, start.get(i), end.get(i), velocity.get(i)));
      }

      vector = (FloatSeries)this.tertiary;
      if (vector == null) {
         Alignment.throwUninitialized("velocityVector");
         throw null;
      }

      return vector;
   }

   /**
    * Same pattern as getVelocityFromNanos, but the cache lives in secondary and is created from
    * start.
    */
   @Override
   public FloatSeries getValueFromNanos(long playTimeNanos, FloatSeries start, FloatSeries end, FloatSeries velocity) {
      FloatSeries vector = (FloatSeries)this.secondary;
      if (vector == null) {
         vector = start.createEmpty();
         this.secondary = vector;
      }

      int stride = vector.getStride();

      for(int i = 0; i < stride; ++i) {
         vector = (FloatSeries)this.secondary;
         if (vector == null) {
            Alignment.throwUninitialized("valueVector");
            throw null;
         }

         vector.set(i, ((DimensionSpec)this.primary).get(i).getValueFromNanos(playTimeNanos, start.get(i), end.get(i), velocity.get(i)));
      }

      vector = (FloatSeries)this.secondary;
      if (vector == null) {
         Alignment.throwUninitialized("valueVector");
         throw null;
      }

      return vector;
   }

   /**
    * Same pattern again, with the cache in quaternary, created from velocity, and no play time
    * involved.
    */
   @Override
   public FloatSeries getEndVelocity(FloatSeries start, FloatSeries end, FloatSeries velocity) {
      FloatSeries vector = (FloatSeries)this.quaternary;
      if (vector == null) {
         vector = velocity.createEmpty();
         this.quaternary = vector;
      }

      int stride = vector.getStride();

      for(int i = 0; i < stride; ++i) {
         vector = (FloatSeries)this.quaternary;
         if (vector == null) {
            Alignment.throwUninitialized("endVelocityVector");
            throw null;
         }

         vector.set(i, ((DimensionSpec)this.primary).get(i).getEndVelocity(start.get(i), end.get(i), velocity.get(i)));
      }

      vector = (FloatSeries)this.quaternary;
      if (vector == null) {
         Alignment.throwUninitialized("endVelocityVector");
         throw null;
      }

      return vector;
   }

   @Override
   public ByteStreamSink timeout() {
      return (SinkImpl)this.quaternary;
   }

   /**
    * Enqueues, with priority -1, only requests this holder has not recorded before.
    */
   public void enqueueTask(Request request) {
      if (((LinkedHashSet)this.quaternary).add(request)) {
         ((RequestDispatcher)this.secondary).enqueue(this, request, -1);
      }
   }

   /**
    * Only priorities 0 and 1 are accepted; any other value logs a warning and the request is
    * neither recorded nor enqueued. Example: priority 2 warns and returns.
    */
   public void enqueueWithPriority(PrioritizedRequest request, int priority) {
      if (priority != 1 && priority != 0) {
         CoroutineErrors.warn(Strings.format(priority, "Unsupported priority value: "));
      } else {
         if (((LinkedHashSet)this.quaternary).add(request)) {
            ((RequestDispatcher)this.secondary).enqueue(this, request, priority);
         }
      }
   }

   /**
    * Removes the runnable under the same lock scheduleTimeout uses, then unposts it outside the
    * lock; an unknown or already-cancelled token does nothing.
    */
   public void cancelTimeout(Timeout token) {
      Runnable runnable;
      synchronized(this.tertiary) {
         runnable = (Runnable)((LinkedHashMap)this.quaternary).remove(token);
      }

      if (runnable != null) {
         ((Handler)((HandlerHolder)this.primary).handler).removeCallbacks(runnable);
      }
   }

   /**
    * Starts only when the dispatcher state is 0; it then records the handler found for -1, the
    * request and state -1, so a second call before the state is reset does nothing. With a
    * callback, the handler, if any, dispatches to it and a DispatchMessage is posted to the sink.
    */
   public void startDispatch(Request request, DispatchCallback callback) {
      RequestDispatcher dispatcher = (RequestDispatcher)this.secondary;
      if (dispatcher.state == 0) {
         RequestHandler handler = dispatcher.findHandler(-1);
         dispatcher.current = handler;
         dispatcher.state = -1;
         dispatcher.request = request;
         if (callback != null) {
            if (handler != null) {
               handler.dispatch(callback);
            }

            dispatcher.sink.post(null, new DispatchMessage(callback));
         }
      }
   }

   public void dispatchLayout(LayoutRequest event, boolean consumeAll) {
      LayoutState layoutState = (LayoutState)this.quaternary;
      List changes = event.changes;
      int size = changes.size();

      // If any change is already consumed, the event goes to endDispatch instead, which finishes
      // any dispatch in progress and resets the state.
      for(int i = 0; i < size; ++i) {
         if (((UpdatedRecord)changes.get(i)).isConsumed()) {
            this.endDispatch(event);
            return;
         }
      }

      LayoutCoordinates coordinates = (LayoutCoordinates)this.primary;
      if (coordinates != null) {
         ComposeCore.dispatchAt(event, coordinates.getPosition(0L), new LayoutCallback(this, layoutState, (byte)13), false);
         // The state is checked only after dispatchAt returns, so consumption and the change-set
         // update depend on the state at that point.
         if ((DispatchState)this.secondary == DispatchState.Dispatching) {
            if (consumeAll) {
               int count = changes.size();

               for(int i = 0; i < count; ++i) {
                  ((UpdatedRecord)changes.get(i)).consume();
               }
            }

            ChangeSet changeSet = event.changeSet;
            if (changeSet != null) {
               // The change set ends up enabled exactly when the layout state is not disabled.
               changeSet.enabled = !layoutState.disabled;
            }
         }

      } else {
         CoroutineErrors.report("layoutCoordinates not set");
      }
   }

   /**
    * Creates the pool once, under this holder's monitor: no core threads, an unbounded maximum,
    * idle threads kept 60 seconds and a SynchronousQueue, so each task either reuses an idle
    * thread or starts a new one.
    */
   public synchronized ExecutorService executor() {
      ThreadPoolExecutor executor = (ThreadPoolExecutor)this.primary;
      if (executor == null) {
         TimeUnit unit = TimeUnit.SECONDS;
         SynchronousQueue<Runnable> queue = new SynchronousQueue<>();
         String name = ThreadUtils.namePrefix + " Dispatcher";
         NamedThreadFactory threadFactory = new NamedThreadFactory(name, false);
         executor = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, unit, queue, threadFactory);
         this.primary = executor;
      }

      return executor;
   }

   /**
    * Searches running async calls first, then waiting calls, and returns the first whose request
    * host equals the given one, or null; finishCall uses it to share per-host counters.
    */
   public HostCall findCallByHost(String host) {
      Iterator running = ((ArrayDeque)this.tertiary).iterator();

      while(running.hasNext()) {
         HostCall call = (HostCall)running.next();
         if (Alignment.areEqual(((RequestInfo)call.task.request.info).host, host)) {
            return call;
         }
      }

      Iterator waiting = ((ArrayDeque)this.secondary).iterator();

      while(waiting.hasNext()) {
         HostCall call = (HostCall)waiting.next();
         if (Alignment.areEqual(((RequestInfo)call.task.request.info).host, host)) {
            return call;
         }
      }

      return null;
   }

   /**
    * Passes each value of the secondary map to Strings.release; the map itself is left as it is.
    */
   public void closeAll() {
      for (Object value : ((HashMap)this.secondary).values()) {
         Strings.release(value);
      }
   }

   /**
    * Reuses the wrapper already made for this exact mode, compared by identity, otherwise creates
    * one and keeps it in the list.
    */
   public ActionModeWrapper getActionModeWrapper(ActionModeKey mode) {
      ArrayList wrappers = (ArrayList)this.tertiary;
      int size = wrappers.size();

      for(int i = 0; i < size; ++i) {
         ActionModeWrapper wrapper = (ActionModeWrapper)wrappers.get(i);
         if (wrapper != null && wrapper.wrapped == mode) {
            return wrapper;
         }
      }

      ActionModeWrapper wrapper = new ActionModeWrapper((Context)this.secondary, mode);
      wrappers.add(wrapper);
      return wrapper;
   }

   /**
    * Destruction goes through runBlockingOnLooper, so the caller waits until the DestroyTask has
    * run on the handler's looper.
    */
   @Override
   public void stop() {
      this.runBlockingOnLooper(new DestroyTask(this, (byte)25));
   }

   /**
    * Copies the secondary map's values into a new list, so later map changes do not reach the
    * result.
    */
   public ArrayList snapshotValues() {
      ArrayList list = new ArrayList();

      for (Object value : ((HashMap)this.secondary).values()) {
         list.add(value);
      }

      return list;
   }

   /**
    * The socket role prints the socket; every other kind uses Object's default.
    */
   @Override
   public String toString() {
      switch (this.kind) {
         case 4:
            return ((Socket)this.primary).toString();
         default:
            return super.toString();
      }
   }

   /**
    * Returns the shared empty list when the list is empty, checked before taking the lock,
    * otherwise a copy taken while synchronized on the list.
    */
   public List snapshotList() {
      if (((ArrayList)this.primary).isEmpty()) {
         return Collections.EMPTY_LIST;
      }

      synchronized((ArrayList)this.primary) {
         return new ArrayList((ArrayList)this.primary);
      }
   }

   /**
    * Under the quaternary lock, returns the stored holder for key when it is an instance of type,
    * attaching the loader's job and timestamp if the factory is a TimedLoader with a timestamp.
    * Otherwise it builds a new holder from params carrying the extras and the key, stores it under
    * key and clears any holder it replaced.
    */
   public StateHolder2 resolveFont(KeyType type, String key) {
      StateHolder2 holder;
      synchronized((LegacyApiHelper)this.quaternary) {
         holder = (StateHolder2)((ObjectStore)this.primary).store.get(key);
         if (type.isInstance(holder)) {
            ViewModelCreator creator = (ViewModelCreator)this.secondary;
            if (creator instanceof TimedLoader) {
               TimedLoader loader = (TimedLoader)creator;
               Timestamp timestamp = loader.timestamp;
               if (timestamp != null) {
                  AnimationJob job = loader.job;
                  ResultUtils.attach(holder, job, timestamp);
               }
            }
         } else {
            KeyParams params = new KeyParams((Environment)this.tertiary);
            ExtrasKey extrasKey = NodeUtils.KEY;
            params.values.put(extrasKey, key);
            ViewModelCreator creator = (ViewModelCreator)this.secondary;

            // Tries the factory's create methods in turn; an AbstractMethodError means the factory
            // has no implementation of that method, so the next one is tried.
            try {
               holder = creator.create(type, params);
            } catch (AbstractMethodError e) {
               try {
                  holder = creator.createWithExtras(ConverterUtils.toClass(type), params);
               } catch (AbstractMethodError e1) {
                  holder = creator.createDefault(ConverterUtils.toClass(type));
               }
            }

            ObjectStore store = (ObjectStore)this.primary;
            StateHolder2 previous = (StateHolder2)store.store.put(key, holder);
            if (previous != null) {
               previous.clear();
            }
         }
      }

      return holder;
   }

   /**
    * Forwards to the platform callback with the cached wrapper for the mode and a freshly wrapped
    * menu item.
    */
   public boolean dispatchActionItemClicked(ActionModeKey mode, MenuItem menuItem) {
      return ((ActionMode.Callback)this.primary).onActionItemClicked(this.getActionModeWrapper(mode), new MenuItemWrapper((Context)this.secondary, (MenuItemImpl)menuItem));
   }

   /**
    * Wraps each MenuBuilder once and reuses the wrapped Menu from the cache on later calls with
    * the same builder.
    */
   public boolean dispatchCreateActionMode(ActionModeKey mode, MenuBuilder menuBuilder) {
      ActionMode.Callback callback = (ActionMode.Callback)this.primary;
      ActionModeWrapper wrapper = this.getActionModeWrapper(mode);
      MenuCache cache = (MenuCache)this.quaternary;
      Menu menu = (Menu)cache.get(menuBuilder);
      if (menu == null) {
         menu = new MenuWrapper((Context)this.secondary, menuBuilder);
         cache.put(menuBuilder, menu);
      }

      return callback.onCreateActionMode(wrapper, menu);
   }

   /**
    * When a dispatch is in progress and coordinates are set, dispatches the event at their
    * position with the final argument true, then marks the state NotDispatching. Missing
    * coordinates are reported and the state is left unchanged.
    */
   public void endDispatch(LayoutRequest event) {
      if ((DispatchState)this.secondary == DispatchState.Dispatching) {
         LayoutCoordinates coordinates = (LayoutCoordinates)this.primary;
         if (coordinates == null) {
            CoroutineErrors.report("layoutCoordinates not set");
            return;
         }

         long position = coordinates.getPosition(0L);
         LayoutState layoutState = (LayoutState)this.quaternary;
         ComposeCore.dispatchAt(event, position, new ActionHandler(layoutState, (byte)18), true);
      }

      this.secondary = DispatchState.NotDispatching;
   }
}
