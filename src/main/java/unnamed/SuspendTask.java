/*
 * A single coroutine body class runs many unrelated tasks, picked by the `kind` byte: app update
 * download and install, restoring MMKV settings from a zip backup, camera setup and control,
 * subscription updates, settings writes, sharing logs, and account and trial bookkeeping. A caller
 * builds one instance with its captured values, then `invoke` passes the argument and a
 * continuation to `create`, which makes a fresh instance of the same kind; `invokeSuspend` on that
 * copy runs the branch for `kind`. The two `captured` fields are the only state an instance
 * carries, and `capturedFirst` can be filled in by `create` rather than the constructor. Any
 * throwable from a branch leaves `invokeSuspend` unchecked through `rethrow`.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInstaller;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CaptureRequest;
import android.net.Uri;
import android.os.Parcelable;
import android.util.Log;

import com.tencent.mmkv.MMKV;
import com.belvetec.ang.dto.SubscriptionUpdateResult;
import com.belvetec.ang.dto.entities.SubscriptionCache;
import com.belvetec.ang.dto.entities.SubscriptionItem;
import com.belvetec.ang.ui.logcat.LogcatActivity;
import com.belvetec.ang.ui.subscription.SubEditActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReference;

import online.lanvetro.ter.R;
import online.lanvetro.ter.update.TerInstallReceiver;

import sun.misc.Unsafe;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Arity 2 is passed to `SuspendLambda` because every body is a two-argument function: the argument
 * handed to `invoke` (often a `CoroutineScope`) and the completion continuation.
 */
public final class SuspendTask extends SuspendLambda implements Function2<Object, Object, Object> {
    /** Largest update download accepted, in bytes (200 MiB). */
    private static final long MAX_DOWNLOAD_BYTES = 209715200L;

    /**
     * The value is copied into every instance `create` builds, so the same branch runs in
     * `invokeSuspend` as in the instance that was invoked.
     */
    public final byte kind;
    /**
     * Not final because, for kinds 6, 7, 8, 12, 15, 16, 20 and 27, `create` stores the argument
     * given to `invoke` here after construction, replacing whatever the constructor left.
     */
    public Object capturedFirst;
    /**
     * The second captured value, read back in `invokeSuspend` with a cast that depends on `kind`;
     * a mismatched type fails there with `ClassCastException`.
     */
    public final Object capturedSecond;

    /**
     * The completion comes first in this overload; `create` uses it for kinds 18 and 19.
     */
    public SuspendTask(Continuation completion, Object first, Object second, byte kind) {
        super(2, completion);
        this.kind = kind;
        capturedFirst = first;
        capturedSecond = second;
    }

    /**
     * Leaves `capturedFirst` null; `create` sets it to the invoke argument right after calling
     * this.
     */
    public SuspendTask(Object second, Continuation completion, byte kind) {
        super(2, completion);
        this.kind = kind;
        capturedSecond = second;
    }

    /**
     * Used by `create` for most kinds that capture both values at construction.
     */
    public SuspendTask(Object first, Object second, Continuation completion, byte kind) {
        super(2, completion);
        this.kind = kind;
        capturedFirst = first;
        capturedSecond = second;
    }

    /**
     * Treats `capturedFirst` as a `Context` and `capturedSecond` as the APK file. It opens a
     * full-install session for the app's own package, streams the file into it and commits. The
     * outcome arrives later as a broadcast, not as this method's result.
     */
    private Object installApk(Object result) throws IOException {
        // A failed resume result is rethrown before any installer work starts.
        ResultKt.throwOnFailure(result);
        Context context = (Context) capturedFirst;
        File apk = (File) capturedSecond;
        PackageInstaller packageInstaller = context.getPackageManager().getPackageInstaller();
        PackageInstaller.SessionParams params =
                new PackageInstaller.SessionParams(PackageInstaller.SessionParams.MODE_FULL_INSTALL);
        params.setAppPackageName(context.getPackageName());
        // The session id is reused below as the `PendingIntent` request code. Because of that,
        // each session gets its own `PendingIntent` instead of sharing one under
        // `FLAG_UPDATE_CURRENT`.
        int sessionId = packageInstaller.createSession(params);
        try (PackageInstaller.Session session = packageInstaller.openSession(sessionId)) {
            try (FileInputStream input = new FileInputStream(apk)) {
                // The offset is 0 and the declared length is the whole file, so the installer
                // knows the full size up front.
                try (OutputStream output = session.openWrite("ter.apk", 0L, apk.length())) {
                    StreamUtils.copyStream(input, output);
                    // `fsync` runs before the stream closes, so every copied byte is persisted
                    // before `commit` is called.
                    session.fsync(output);
                }
            }
            // The intent is made explicit with the receiver class and the app's own package.
            // `FLAG_MUTABLE` lets the installer add its status extras to the intent it delivers to
            // that receiver.
            session.commit(PendingIntent.getBroadcast(context, sessionId,
                    new Intent(context, TerInstallReceiver.class).setPackage(context.getPackageName()),
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE)
                    .getIntentSender());
        }
        // Returning here means only that the session was committed, not that the install
        // succeeded.
        return Unit.INSTANCE;
    }

    /** Downloads the update file and returns its SHA-256 in hex, or null when the download is refused. */
    private Object downloadUpdate(Object result) throws IOException, NoSuchAlgorithmException {
        // A failed resume result is rethrown before any network work.
        ResultKt.throwOnFailure(result);
        UpdateInfo info = (UpdateInfo) capturedFirst;
        File target = (File) capturedSecond;
        String url = info.getUrl();
        // An invalid URL returns null before any directory is created or request is sent.
        if (!ManifestFieldsKt.isValidUrl(url)) {
            return null;
        }
        // The result of `mkdirs` is not checked; if the directory cannot be made, opening the
        // `FileOutputStream` below throws instead.
        File parentFile = target.getParentFile();
        if (parentFile != null) {
            parentFile.mkdirs();
        }
        // The shared client comes lazily from `UpdateManager`, so every download reuses one client
        // instance.
        HttpClient client = (HttpClient) UpdateManager.httpClient.getValue();
        MapBuilderIterator requestBuilder = new MapBuilderIterator((byte) 8);
        requestBuilder.url(url);
        requestBuilder.header("User-Agent", "TER-Android/0.1");
        SharedRecord request = new SharedRecord(requestBuilder);
        // Try-with-resources closes the response on every exit, including each early `return null`
        // below.
        try (HttpResponse response = new HttpCall(client, request, false).execute()) {
            // Any status other than 200 returns null, including other 2xx codes and redirects that
            // reach this point.
            if (response.code != 200) {
                return null;
            }
            HttpBody body = response.body;
            if (body == null) {
                return null;
            }
            // A zero or negative value passes the cap check below and turns off progress
            // reporting, since the progress test needs a positive length.
            long contentLength = body.contentLength();
            if (contentLength > MAX_DOWNLOAD_BYTES) {
                return null;
            }
            // The hash is updated chunk by chunk with exactly the bytes written, so it matches the
            // file on disk only when the loop reaches end of stream.
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            try (InputStream input = body.source().inputStream();
                 FileOutputStream output = new FileOutputStream(target)) {
                // A 64 KiB buffer means progress and the cap check run at most once per 65,536
                // bytes read.
                byte[] buffer = new byte[65536];
                int lastPercent = -1;
                long written = 0L;
                while (true) {
                    int read = input.read(buffer);
                    if (read < 0) {
                        break;
                    }
                    // `total` is computed before writing, so a chunk that would push past the cap
                    // is never written.
                    long total = written + read;
                    if (total > MAX_DOWNLOAD_BYTES) {
                        return null;
                    }
                    digest.update(buffer, 0, read);
                    output.write(buffer, 0, read);
                    int percent;
                    // The product is computed in long, because 100 × 209,715,200 overflows int.
                    // Example: a 1,000,000-byte body after one 65,536-byte chunk gives 6,553,600 /
                    // 1,000,000 = 6%. An update is posted only when the percent changes, so at
                    // most about 101 updates go out.
                    if (contentLength > 0L && (percent = (int) (100L * total / contentLength)) != lastPercent) {
                        ProgressFlow progress = UpdateManager.progress;
                        DownloadProgress update = new DownloadProgress(info, percent, total, contentLength);
                        // Each update carries the info, the percent, the bytes so far and the
                        // declared total to observers of `UpdateManager.progress`.
                        progress.updateState(null, update);
                        lastPercent = percent;
                    }
                    // `written` advances only after the chunk is hashed and written, so it is
                    // always the byte count on disk.
                    written = total;
                }
            }
            // SHA-256 yields 32 bytes, so the hex string is always 64 characters long.
            byte[] hash = digest.digest();
            StringBuilder hex = new StringBuilder();
            for (byte b : hash) {
                // For a `Byte` argument, `%02x` formats negative values as unsigned; byte -1
                // becomes "ff", not a sign-extended value.
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        }
    }

    @Override
    public final Object invoke(Object arg, Object completion) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 2:
            case 4:
            case 5:
            case 6:
            case 7:
            case 10:
            case 16:
            case 24:
            case 26:
            case 27:
                // These kinds return the body's value, such as the restore Boolean for 2, the hex
                // hash for 26 or the launched job for 27.
                return ((SuspendTask) create((CoroutineScope) arg, (Continuation) completion)).invokeSuspend(unit);
            // For kind 12 the argument is the string value to store, so it is cast to `String`
            // instead of to a scope.
            case 12:
                ((SuspendTask) create((String) arg, (Continuation) completion)).invokeSuspend(unit);
                return unit;
            // For kind 15 the argument is the queued item, of any type, so no cast is applied.
            case 15:
                ((SuspendTask) create(arg, (Continuation) completion)).invokeSuspend(unit);
                return unit;
            // Any other kind casts the argument to `CoroutineScope`; a non-scope argument fails
            // here with `ClassCastException`.
            default:
                ((SuspendTask) create((CoroutineScope) arg, (Continuation) completion)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        Object second = capturedSecond;
        switch (kind) {
            // Kinds built from two captures ignore `value`; kind 0, for example, reuses the same
            // listener and event each time.
            case 0:
                return new SuspendTask((StateListener) capturedFirst, (UpdateEvent) second, completion, (byte) 0);
            case 1:
                return new SuspendTask((UpdateDispatcher) capturedFirst, (UpdateEvent) second, completion, (byte) 1);
            case 2:
                return new SuspendTask((File) capturedFirst, (File) second, completion, (byte) 2);
            case 3:
                return new SuspendTask((Releasable) capturedFirst, (Cancellable) second, completion, (byte) 3);
            case 4:
                return new SuspendTask((String) capturedFirst, (CameraDeviceSetupInitializer) second, completion,
                        (byte) 4);
            case 5:
                return new SuspendTask((CameraTask) capturedFirst, (String) second, completion, (byte) 5);
            case 6: {
                // Here `value` is the scope from `invoke`; the slot that holds the current job is
                // kept in `capturedSecond`.
                SuspendTask task = new SuspendTask((JobSlot) second, completion, (byte) 6);
                task.capturedFirst = value;
                return task;
            }
            case 7: {
                SuspendTask task = new SuspendTask((InterruptibleCall) second, completion, (byte) 7);
                task.capturedFirst = value;
                return task;
            }
            case 8: {
                SuspendTask task = new SuspendTask((LifecycleTaskScope) second, completion, (byte) 8);
                task.capturedFirst = value;
                return task;
            }
            case 9:
                return new SuspendTask((LogcatActivity) capturedFirst, (Pair) second, completion, (byte) 9);
            case 10:
                return new SuspendTask((CameraController) capturedFirst, (List) second, completion, (byte) 10);
            case 11:
                return new SuspendTask((String) capturedFirst, (ChatController) second, completion, (byte) 11);
            case 12: {
                // The key stays in `capturedSecond` and `value` becomes the string to store, so
                // one key-bound task can write different values.
                SuspendTask task = new SuspendTask((String) second, completion, (byte) 12);
                task.capturedFirst = value;
                return task;
            }
            case 13:
                return new SuspendTask((PanelState) capturedFirst, (PanelAnimation) second, completion, (byte) 13);
            case 14:
                return new SuspendTask((CameraPresenceSource) capturedFirst, (ResultCompleter) second, completion,
                        (byte) 14);
            case 15: {
                // The item to queue is taken from `value` uncast, matching the uncast argument
                // `invoke` passes for kind 15.
                SuspendTask task = new SuspendTask((SharedRecord) second, completion, (byte) 15);
                task.capturedFirst = value;
                return task;
            }
            case 16: {
                SuspendTask task = new SuspendTask((Function2) second, completion, (byte) 16);
                task.capturedFirst = value;
                return task;
            }
            case 17:
                return new SuspendTask((EditableTextState) capturedFirst, (MutableState) second, completion, (byte) 17);
            case 18:
                // This overload takes the completion first; the two captures keep their
                // first/second order.
                return new SuspendTask(completion, (Set) capturedFirst, (CameraControlState) second, (byte) 18);
            case 19:
                return new SuspendTask(completion, (CameraControlState) capturedFirst, (GenerationRef) second,
                        (byte) 19);
            case 20: {
                SuspendTask task = new SuspendTask((SubEditActivity) second, completion, (byte) 20);
                task.capturedFirst = value;
                return task;
            }
            case 21:
                return new SuspendTask((AccountListener) capturedFirst, (AccountRepository) second, completion,
                        (byte) 21);
            case 22:
                return new SuspendTask((AccountRepository) capturedFirst, (TrialResponse) second, completion, (byte) 22);
            case 23:
                return new SuspendTask((RefreshTargets) capturedFirst, (MutableState) second, completion, (byte) 23);
            case 24:
                return new SuspendTask((PersonalNetworksViewModel) capturedFirst, (String) second, completion,
                        (byte) 24);
            case 25:
                return new SuspendTask((Context) capturedFirst, (File) second, completion, (byte) 25);
            case 26:
                return new SuspendTask((UpdateInfo) capturedFirst, (File) second, completion, (byte) 26);
            case 27: {
                SuspendTask task = new SuspendTask((InstallRequest) second, completion, (byte) 27);
                task.capturedFirst = value;
                return task;
            }
            // Every kind not listed above, including 28, falls here, and the copy is always built
            // as kind 28.
            default:
                return new SuspendTask((UseCaseCombination) capturedFirst, (CameraHandle) second, completion,
                        (byte) 28);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            switch (kind) {
                case 0:
                    ResultKt.throwOnFailure(result);
                    ((StateListener) capturedFirst).onUpdate(((UpdateEvent) capturedSecond).value);
                    return Unit.INSTANCE;
                case 1: {
                    ResultKt.throwOnFailure(result);
                    Iterator iterator = ((UpdateDispatcher) capturedFirst).listeners.iterator();
                    while (iterator.hasNext()) {
                        ((StateCallback) iterator.next()).onUpdate(((UpdateEvent) capturedSecond).value);
                    }
                    return Unit.INSTANCE;
                }
                // Unzips the backup into a scratch directory named `restore_` plus
                // `System.nanoTime()` under the directory in `capturedFirst`, restores every MMKV
                // instance found there, and returns whether at least one was restored. The
                // `finally` deletes the scratch directory on every path, including the
                // unzip-failure return.
                case 2: {
                    ResultKt.throwOnFailure(result);
                    File file = new File((File) capturedFirst, "restore_" + System.nanoTime());
                    boolean restored;
                    try {
                        File backup = (File) capturedSecond;
                        String absolutePath = file.getAbsolutePath();
                        try {
                            ZipUtils.unzip(backup, new File(absolutePath), ZipUtils.ZIP_OPTIONS);
                        } catch (Exception e) {
                            AppLogger.INSTANCE.log(Log.ERROR, "com.example.client", "Failed to unzip file", e);
                            return Boolean.FALSE;
                        }
                        // MMKV's restore returns the number of instances restored; 0 makes the
                        // result false, and 3 makes it true.
                        long restoreAllFromDirectory = MMKV.restoreAllFromDirectory(file.getAbsolutePath());
                        PrefChangeTracker.requestRefresh();
                        // The restart flag is set even when nothing was restored, since it does
                        // not depend on the count.
                        PrefChangeTracker.restartNeeded.set(true);
                        restored = restoreAllFromDirectory > 0L;
                    } finally {
                        FilesKt.deleteRecursively(file);
                    }
                    return restored;
                }
                // Both captures may be null; the release always runs before the cancel, and a null
                // one is skipped.
                case 3: {
                    ResultKt.throwOnFailure(result);
                    Releasable releasable = (Releasable) capturedFirst;
                    if (releasable != null) {
                        releasable.release();
                    }
                    Cancellable cancellable = (Cancellable) capturedSecond;
                    if (cancellable != null) {
                        cancellable.cancel(null);
                    }
                    return Unit.INSTANCE;
                }
                // Builds a setup session for the primary companion and, if present, the secondary,
                // then wraps them in a `CameraResult`. A failure on the secondary alone is
                // ignored, so the primary still yields a result. Any handled exception makes the
                // branch return null.
                case 4: {
                    ResultKt.throwOnFailure(result);
                    String cameraId = (String) capturedFirst;
                    Log.d("CXCP", "Initializing CameraDeviceSetupCompat for " + LogSanitizer.sanitize(cameraId));
                    CameraDeviceSetupInitializer initializer = (CameraDeviceSetupInitializer) capturedSecond;
                    ErrorSink errorSink = initializer.sink;
                    Object setup = null;
                    try {
                        CompanionCamera companion = (CompanionCamera) initializer.stateHolder.getValue();
                        ArrayList list = new ArrayList<>();
                        CompanionSetup primary = companion.primary;
                        if (primary != null) {
                            list.add(new CompanionSetupSession(primary.handle, cameraId));
                        }
                        CompanionSetup secondary = companion.secondary;
                        if (secondary != null) {
                            try {
                                list.add(new CompanionSetupSession(secondary.handle, cameraId));
                            } catch (UnsupportedOperationException e) {
                                // the secondary setup is optional
                            }
                        }
                        setup = new CameraResult(list);
                    } catch (Exception e) {
                        // A camera access error is reported with the flag true; the two other
                        // handled groups either report code 9 with false or only log.
                        if (e instanceof CameraAccessException) {
                            Log.w("CXCP", "Failed to execute call: Camera encountered an error: " + e.getMessage());
                            CameraAccessException accessException = (CameraAccessException) e;
                            int reason = accessException.getReason();
                            // The mapping goes reason 1 to 3, reason 2 stays at 6, 3 to 0, 4 to 1,
                            // 5 to 2, and any other reason to 11 with an extra warning.
                            int error = 6;
                            if (reason == 1) {
                                error = 3;
                            } else if (reason != 2) {
                                if (reason == 3) {
                                    error = 0;
                                } else if (reason == 4) {
                                    error = 1;
                                } else if (reason == 5) {
                                    error = 2;
                                } else {
                                    Log.w("CXCP", "Unexpected CameraAccessException: " + accessException);
                                    error = 11;
                                }
                            }
                            errorSink.report(error, cameraId, true);
                        } else if (!(e instanceof IllegalArgumentException) && !(e instanceof SecurityException)
                                && !(e instanceof UnsupportedOperationException)
                                && !(e instanceof NullPointerException)) {
                            // Exceptions outside the listed types are rethrown. An
                            // `IllegalStateException` is only logged and reports nothing to the
                            // sink.
                            if (!(e instanceof IllegalStateException)) {
                                throw e;
                            }
                            Log.d("CXCP", "Failed to execute call: Camera may be closed");
                        } else {
                            Log.w("CXCP", "Failed to execute call: Unexpected exception: " + e.getMessage());
                            errorSink.report(9, cameraId, false);
                        }
                    }
                    return setup;
                }
                case 5:
                    ResultKt.throwOnFailure(result);
                    return ((CameraTask) capturedFirst).run((String) capturedSecond);
                // Atomically takes the previous job out of the slot and launches a new job that is
                // handed that previous handle. It then tries to publish the new job into the
                // now-empty slot.
                case 6: {
                    ResultKt.throwOnFailure(result);
                    CoroutineScope scope = (CoroutineScope) capturedFirst;
                    JobSlot slot = (JobSlot) capturedSecond;
                    AtomicReference current = slot.current;
                    JobHandle previous = (JobHandle) current.getAndSet(null);
                    LaunchedJob job = Launcher.launchDefault(scope, null, null,
                            new SuspendAction(previous, slot, null, (byte) 3), 3);
                    boolean stored = false;
                    // If the compare-and-set succeeds, the branch returns true. If it fails
                    // because another thread filled the slot, it returns false. If the slot was
                    // seen empty again after a failed attempt, it loops and tries once more.
                    while (true) {
                        if (current.compareAndSet(null, job)) {
                            stored = true;
                        } else if (current.get() == null) {
                            continue;
                        }
                        return stored;
                    }
                }
                case 7: {
                    // Runs a blocking call on the current thread while a `ThreadState` watches the
                    // coroutine's job, so cancellation can interrupt the thread.
                    CoroutineScope scope = (CoroutineScope) capturedFirst;
                    ResultKt.throwOnFailure(result);
                    CoroutineContext context = scope.getCoroutineContext();
                    InterruptibleCall call = (InterruptibleCall) capturedSecond;
                    try {
                        // InterruptedException may reach here without being declared
                        if (false) {
                            throw (InterruptedException) null;
                        }
                        ThreadState threadState = new ThreadState();
                        // The handler is registered before the block runs, so a cancellation that
                        // arrives during the call reaches this thread.
                        threadState.cancelHandle = Jobs.invokeOnCompletion(Jobs.jobOf(context), true, threadState);
                        while (true) {
                            Unsafe unsafe = UnsafeAccess.UNSAFE;
                            long offset = ThreadState.STATE_OFFSET;
                            int state = unsafe.getIntVolatile(threadState, offset);
                            // Only states 0, 2 and 3 go on to run the block; any other value goes
                            // to `invalidState` and never returns normally.
                            if (state != 0) {
                                if (state != 2 && state != 3) {
                                    ThreadState.invalidState(state);
                                    throw null;
                                }
                            } else if (!unsafe.compareAndSwapInt(threadState, offset, state, 0)) {
                                continue;
                            }
                            try {
                                return CallableBlock.call((CallableBlock) call.block);
                            } finally {
                                // The interrupt state is cleared after the block on every path, so
                                // a cancellation interrupt does not leak into later work on this
                                // thread.
                                threadState.clearInterruption();
                            }
                        }
                    } catch (InterruptedException e) {
                        // An interrupt caused by the parent's cancellation is turned into a
                        // `CancellationException`, with the interrupt kept as the cause.
                        throw new CancellationException("Blocking call was interrupted due to parent cancellation")
                                .initCause(e);
                    }
                }
                case 8: {
                    ResultKt.throwOnFailure(result);
                    CoroutineScope scope = (CoroutineScope) capturedFirst;
                    LifecycleTaskScope lifecycleScope = (LifecycleTaskScope) capturedSecond;
                    LifecycleTracker lifecycle = lifecycleScope.lifecycle;
                    // Enum `compareTo` follows declaration order, so any state declared at or
                    // after `INITIALIZED` registers the observer. An earlier state cancels the
                    // scope's job instead.
                    if (lifecycle.state.compareTo(LifecycleStage.INITIALIZED) >= 0) {
                        lifecycle.addObserver(lifecycleScope);
                    } else {
                        Jobs.cancel(scope.getCoroutineContext(), null);
                    }
                    return Unit.INSTANCE;
                }
                case 9: {
                    ResultKt.throwOnFailure(result);
                    // Shares the log file as plain text: the pair's first value is the content
                    // `Uri` and its second is used as both subject and title.
                    Intent intent = new Intent("android.intent.action.SEND");
                    Pair shared = (Pair) capturedSecond;
                    Context context = (LogcatActivity) capturedFirst;
                    intent.setType("text/plain");
                    Object stream = shared.getFirst();
                    intent.putExtra("android.intent.extra.STREAM", (Parcelable) stream);
                    Object subject = shared.getSecond();
                    String subjectText = (String) subject;
                    intent.putExtra("android.intent.extra.SUBJECT", subjectText);
                    intent.putExtra("android.intent.extra.TITLE", subjectText);
                    // The read grant is set with both the flag and `ClipData`; the `ClipData`
                    // carries the grant through to the app chosen in the chooser.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.setClipData(ClipData.newUri(context.getContentResolver(), (CharSequence) subject,
                            (Uri) stream));
                    context.startActivity(Intent.createChooser(intent, context.getString(R.string.logcat_share)));
                    return Unit.INSTANCE;
                }
                case 10: {
                    ResultKt.throwOnFailure(result);
                    Iterable useCases = (List) capturedSecond;
                    // Every use case's config is merged into one, and the result says whether the
                    // merged frame-rate range goes above 30. An upper bound of 60 gives true, and
                    // exactly 30 gives false.
                    ConfigMerger merger = new ConfigMerger();
                    for (UseCase useCase : (Iterable<UseCase>) useCases) {
                        merger.add(useCase.config);
                    }
                    return ((Number) merger.build().config.frameRateRange().getUpper()).intValue() > 30;
                }
                case 11: {
                    Unit unit = Unit.INSTANCE;
                    String subId = (String) capturedFirst;
                    ChatController viewModel = (ChatController) capturedSecond;
                    ResultKt.throwOnFailure(result);
                    try {
                        SubscriptionUpdateResult updateResult;
                        // An empty id updates every subscription; otherwise a single one is looked
                        // up, and an unknown id returns quietly with no toast.
                        if (subId.length() == 0) {
                            updateResult = AppRepository.updateAllSubscriptions();
                        } else {
                            SubscriptionItem item = MmkvStore.findSubscription(subId);
                            if (item == null) {
                                return unit;
                            }
                            SubscriptionCache cache = new SubscriptionCache(subId, item);
                            updateResult = AppRepository.updateSubscription(cache);
                        }
                        // If all three counts are zero, nothing was processed. If only successes
                        // occurred, for example 2 successes with 0 failures and 0 skips, a plural
                        // config-count toast is shown. Any failure or skip, for example 2
                        // successes and 1 failure, shows the combined four-number message.
                        if (updateResult.getSuccessCount() + updateResult.getFailureCount()
                                + updateResult.getSkipCount() == 0) {
                            ToastUtils.show(viewModel.getApplication(), R.string.title_update_subscription_no_subscription);
                        } else if (updateResult.getSuccessCount() > 0
                                && updateResult.getFailureCount() + updateResult.getSkipCount() == 0) {
                            int configCount = updateResult.getConfigCount();
                            String quantityString = viewModel.getApplication().getResources()
                                    .getQuantityString(R.plurals.title_update_config_count, configCount,
                                    updateResult.getConfigCount());
                            ToastUtils.show(viewModel.getContext(), quantityString);
                        } else {
                            Context strings = viewModel.getContext();
                            Object[] args = new Object[] {
                                    updateResult.getConfigCount(),
                                    updateResult.getSuccessCount(),
                                    updateResult.getFailureCount(),
                                    updateResult.getSkipCount()
                            };
                            String message = strings.getString(R.string.title_update_subscription_result, args);
                            ToastUtils.show(viewModel.getContext(), message);
                        }
                        // The server list is reloaded only when at least one config came back,
                        // whatever the success count.
                        if (updateResult.getConfigCount() > 0) {
                            viewModel.setBusy(true);
                            viewModel.reloadServerList();
                        }
                    } catch (CancellationException e) {
                        // Cancellation is rethrown before the general handler, so cancelling the
                        // coroutine is not reported as a failed update.
                        throw e;
                    } catch (Exception e) {
                        AppLogger.INSTANCE.log(Log.ERROR, "com.example.client", "Subscription update failed", e);
                        viewModel.showToast(R.string.toast_failure);
                    }
                    return unit;
                }
                case 12: {
                    // `capturedFirst` is the value from the `invoke` argument and `capturedSecond`
                    // is the settings key. The change is announced only after the write.
                    String value = (String) capturedFirst;
                    ResultKt.throwOnFailure(result);
                    String key = (String) capturedSecond;
                    MmkvStore.settings().putString(key, value);
                    PrefChangeTracker.onPreferenceChanged(key);
                    return Unit.INSTANCE;
                }
                case 13:
                    ResultKt.throwOnFailure(result);
                    // Resets visibility and offsets only when the panel's current anchor value is
                    // `Closed`; any other anchor value leaves the animation untouched.
                    if ((PanelValue) ((PanelState) capturedFirst).anchors.currentValue.getValue() == PanelValue.Closed) {
                        PanelAnimation animation = (PanelAnimation) capturedSecond;
                        animation.visible.setValue(Boolean.TRUE);
                        animation.offsetX.setFloatValue(0.0F);
                        animation.offsetY.setFloatValue(0.0F);
                    }
                    return Unit.INSTANCE;
                case 14: {
                    ResultCompleter completer = (ResultCompleter) capturedSecond;
                    CameraPresenceSource source = (CameraPresenceSource) capturedFirst;
                    ResultKt.throwOnFailure(result);
                    try {
                        // An ID that cannot become a `CameraIdentifier` is logged and skipped, so
                        // one bad ID does not hide the rest.
                        String[] cameraIdList = source.cameraManager.getCameraIdList();
                        ArrayList list = new ArrayList<>();
                        for (String systemId : cameraIdList) {
                            CameraIdentifier identifier;
                            try {
                                identifier = CameraIdentifiers.fromSystemId(systemId, null, null);
                            } catch (IllegalArgumentException e) {
                                Log.w("PipePresenceSrc", "Could not create CameraIdentifier for system ID: " + systemId,
                                        e);
                                identifier = null;
                            }
                            if (identifier != null) {
                                list.add(identifier);
                            }
                        }
                        Log.d("PipePresenceSrc", "[FetchData] Refreshed camera list from hardware: " + list);
                        // On success the source is updated with the list and no error, and the
                        // completer gets the same list. If listing fails, the source gets the
                        // error, and the completer fails with that same exception.
                        source.updateCameras(list, null);
                        completer.complete(list);
                    } catch (Exception e) {
                        Log.e("PipePresenceSrc", "[FetchData] Failed to refresh camera list from hardware.", e);
                        source.updateCameras(null, e);
                        completer.completeExceptionally(e);
                    }
                    // Returns `Unit` on both paths, so callers learn the outcome only through the
                    // completer.
                    return Unit.INSTANCE;
                }
                case 15: {
                    ResultKt.throwOnFailure(result);
                    // The new item is queued first. The drain then adds everything already waiting
                    // in the channel, in arrival order, until `tryReceive` returns a
                    // `ChannelFailure`.
                    Object item = capturedFirst;
                    SharedRecord queue = (SharedRecord) capturedSecond;
                    ItemDeque pending = (ItemDeque) queue.pending;
                    pending.addLast(item);
                    BufferedChannel channel = (BufferedChannel) queue.channel;
                    // drain everything already queued in the channel
                    for (Object next = channel.tryReceive(); !(next instanceof ChannelFailure);
                            next = channel.tryReceive()) {
                        ChannelResults.check(next);
                        pending.addLast(next);
                    }
                    Log.d("CXCP", "PruningProcessingQueue: Pruning " + pending);
                    ((Function1) queue.callback).invoke(pending);
                    return Unit.INSTANCE;
                }
                case 16: {
                    ResultKt.throwOnFailure(result);
                    // The scope must carry a dispatcher element, or an NPE is thrown before
                    // anything is launched.
                    TaskContextElement element = ((CoroutineScope) capturedFirst).getCoroutineContext().get(ContextKeys.DISPATCHER);
                    if (element == null) {
                        throw new NullPointerException();
                    }
                    TaskDispatcher dispatcher = (TaskDispatcher) element;
                    CompletableResult deferred = new CompletableResult();
                    // The block starts undispatched, so it runs on the current thread until its
                    // first suspension and may complete the deferred before the loop starts.
                    Launcher.launch(GlobalTaskScope.INSTANCE, dispatcher, StartMode.UNDISPATCHED,
                            new SuspendBlockTask(deferred, (Function2) capturedSecond, null, (byte) 6));
                    Object value;
                    // If the deferred is not yet done, the branch blocks on the dispatcher until
                    // the await returns; an interrupt restarts the wait. If it is already done,
                    // its completed value is read directly.
                    while (!deferred.isCompleted()) {
                        try {
                            // InterruptedException may reach here without being declared
                            if (false) {
                                throw (InterruptedException) null;
                            }
                            value = CoroutineHelpers.runBlocking(dispatcher, new AwaitTask(deferred, null, (byte) 1));
                        } catch (InterruptedException e) {
                            continue;
                        }
                        return value;
                    }
                    value = deferred.getCompleted();
                    return value;
                }
                case 17: {
                    ResultKt.throwOnFailure(result);
                    MutableState initialized = (MutableState) capturedSecond;
                    // The `initialized` flag makes this a one-time step: later runs see true and
                    // do nothing.
                    if (!(Boolean) initialized.getValue()) {
                        EditableTextState textState = (EditableTextState) capturedFirst;
                        SnapshotState editing = textState.isEditing;
                        StateSnapshot snapshot = Snapshots.currentSnapshot();
                        Function1 readObserver;
                        if (snapshot != null) {
                            readObserver = snapshot.getReadObserver();
                        } else {
                            readObserver = null;
                        }
                        // The editing flag is read without recording a read in the current
                        // snapshot, and the previous snapshot is restored in `finally` even if the
                        // read throws.
                        StateSnapshot previous = Snapshots.makeCurrentNonObservable(snapshot);
                        boolean alreadyEditing;
                        try {
                            alreadyEditing = (Boolean) editing.getValue();
                        } finally {
                            Snapshots.restoreNonObservable(snapshot, previous, readObserver);
                        }
                        // Beginning an edit while another is running is rejected as an illegal
                        // state before the flag is set.
                        if (alreadyEditing) {
                            Errors.illegalState("TextFieldState does not support concurrent or nested editing.");
                        }
                        Boolean yes = Boolean.TRUE;
                        editing.setValue(yes);
                        SnapshotListener buffer = new SnapshotListener(textState.currentText(), null, null, 14);
                        try {
                            // `TextRanges.pack(0, 0)` is a collapsed selection at offset 0,
                            // committed together with the current text.
                            buffer.setSelection(TextRanges.pack(0, 0));
                            textState.commitEdit(buffer);
                        } finally {
                            // Editing is switched off and finished even if the commit throws;
                            // `initialized` is set only after a commit that succeeds.
                            editing.setValue(Boolean.FALSE);
                            textState.finishEditing(false);
                        }
                        initialized.setValue(yes);
                    }
                    return Unit.INSTANCE;
                }
                case 18:
                    ResultKt.throwOnFailure(result);
                    if (!((Set) capturedFirst).isEmpty()) {
                        Set useCases = (Set) capturedFirst;
                        UseCaseCombination combination = new UseCaseCombination(useCases, true);
                        MergedConfig merged;
                        if (((ConfigMerger) combination.merger.getValue()).isValid()) {
                            merged = (MergedConfig) combination.merged.getValue();
                        } else {
                            merged = null;
                        }
                        // The focus mode defaults to 1 and is replaced by the merged config's
                        // preferred value only when the merge is valid and that value is not -1.
                        int focusMode = 1;
                        if (merged != null) {
                            int preferred = merged.config.preferredValue;
                            if (preferred != -1) {
                                focusMode = preferred;
                            }
                        }
                        CameraControlState control;
                        boolean changed = false;
                        // The mode is compared and written under the lock, while `update()` runs
                        // after the lock is released, and only when the value changed.
                        synchronized (((CameraControlState) capturedSecond).lock) {
                            control = (CameraControlState) capturedSecond;
                            if (control.focusMode != focusMode) {
                                control.focusMode = focusMode;
                                changed = true;
                            }
                        }
                        if (changed) {
                            control.update();
                        }
                    }
                    return Unit.INSTANCE;
                case 19: {
                    ResultKt.throwOnFailure(result);
                    CameraControlState control = (CameraControlState) capturedFirst;
                    long generation = ((GenerationRef) capturedSecond).value;
                    Integer one = 1;
                    CaptureSession session = control.session;
                    // With no active session, every pending request is failed and nothing is
                    // submitted.
                    if (session == null) {
                        control.failAll(new CameraControlException("Camera is not active."));
                    } else {
                        boolean current;
                        synchronized (control.lock) {
                            // A request whose generation no longer matches is dropped without
                            // failing its callbacks; only the newest generation submits
                            // parameters.
                            current = generation == control.generation;
                        }
                        if (current) {
                            int aeBaseMode;
                            int focusMode;
                            boolean aeFlag;
                            Integer aeOverride;
                            // The four control values are read as one snapshot under the lock, so
                            // the AE mode and the AF choice agree with each other.
                            synchronized (control.lock) {
                                aeBaseMode = control.aeBaseMode;
                                focusMode = control.focusMode;
                                aeFlag = control.aeFlag;
                                aeOverride = control.aeOverride;
                            }
                            int aeMode = control.computeAeMode(aeBaseMode, aeFlag, aeOverride);
                            // Focus mode 3 asks for AF mode 3; any other focus mode asks for 4.
                            int preferredAfMode = 3;
                            if (focusMode == 1 || focusMode != 3) {
                                preferredAfMode = 4;
                            }
                            CaptureRequest.Key<Integer> aeKey = CaptureRequest.CONTROL_AE_MODE;
                            Integer resolvedAeMode = Helpers.resolveAeMode(control.camera.metadata, aeMode);
                            Pair aeEntry = new Pair(aeKey, resolvedAeMode);
                            CaptureRequest.Key<Integer> afKey = CaptureRequest.CONTROL_AF_MODE;
                            CameraMetadata metadata = control.camera.metadata;
                            // fall back to mode 4, then 1, then 0 when the preferred AF mode is unsupported
                            int afMode = 4;
                            // Example: focus mode 3 on a camera whose AF modes are {1, 4} has no
                            // 3, so it falls back to 4. A camera with {0, 1} ends on 1.
                            if (Helpers.afModes(metadata).contains(preferredAfMode)) {
                                afMode = preferredAfMode;
                            } else if (!Helpers.afModes(metadata).contains(4)) {
                                afMode = Helpers.afModes(metadata).contains(one) ? 1 : 0;
                            }
                            Pair afEntry = new Pair(afKey, (Integer) afMode);
                            CaptureRequest.Key<Integer> awbKey = CaptureRequest.CONTROL_AWB_MODE;
                            CameraMetadata awbMetadata = control.camera.metadata;
                            // AWB is set to mode 1 when the camera lists it; otherwise it is set
                            // to 0.
                            int awbMode = Helpers.awbModes(awbMetadata).contains(one)
                                    || Helpers.awbModes(awbMetadata).contains(one) ? 1 : 0;
                            Pair[] entries = new Pair[3];
                            entries[0] = aeEntry;
                            entries[1] = afEntry;
                            entries[2] = new Pair(awbKey, (Integer) awbMode);
                            // All three keys are sent in one submission, so AE, AF and AWB change
                            // together.
                            Map parameters = Maps.mapOf(entries);
                            try {
                                Deferred submitted = session.submitParameters(parameters, ParameterType.DEFAULT,
                                        ParameterDefaults.NONE);
                                List callbacks;
                                synchronized (control.lock) {
                                    // The pending callbacks are copied under the lock, and that
                                    // copy is what the completion handler later completes.
                                    callbacks = Lists.toList(control.pendingCallbacks);
                                }
                                CompletionHandler handler = new CompletionHandler(callbacks, control, (byte) 26);
                                ((JobImpl) submitted).invokeOnCompletion(handler);
                            } catch (Exception e) {
                                // If submission throws, every pending request fails with that
                                // exception.
                                control.failAll(e);
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 20: {
                    CoroutineScope scope = (CoroutineScope) capturedFirst;
                    ResultKt.throwOnFailure(result);
                    SubEditActivity activity = (SubEditActivity) capturedSecond;
                    // The subscription is deleted and a refresh requested before the main-thread
                    // follow-up is launched, so the follow-up sees the updated store.
                    MmkvStore.deleteSubscription(activity.getSubId());
                    PrefChangeTracker.requestRefresh();
                    BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT,
                            new SuspendTaskRunner2(activity, null, (byte) 19));
                    return Unit.INSTANCE;
                }
                case 21:
                    ResultKt.throwOnFailure(result);
                    ((AccountListener) capturedFirst).onAccountChanged((AccountRepository) capturedSecond);
                    return Unit.INSTANCE;
                case 22: {
                    ResultKt.throwOnFailure(result);
                    Context context = ((AccountRepository) capturedFirst).context;
                    TrialGranted trial = (TrialGranted) capturedSecond;
                    String code = trial.getCode();
                    Long validUntil = trial.getExpiresAt();
                    // The trial code goes to `SecureStore`, and the expiry goes to private shared
                    // preferences as a long, with 0 when it is missing. `apply` writes the
                    // preference asynchronously.
                    SecureStore.write(context, "trial_code", code);
                    context.getSharedPreferences("ter_account", Context.MODE_PRIVATE).edit()
                            .putLong("trial_until", validUntil != null ? validUntil.longValue() : 0L).apply();
                    return Unit.INSTANCE;
                }
                case 23: {
                    RefreshTargets targets = (RefreshTargets) capturedFirst;
                    ResultKt.throwOnFailure(result);
                    // The billing and account refreshes run only for the `Paid` tier; any other
                    // tier does nothing.
                    if (((SubscriptionStatus) ((MutableState) capturedSecond).getValue()).tier == PlanTier.Paid) {
                        ((BillingRepository) targets.billing).refresh();
                        ((AccountRepository) targets.account).refresh();
                    }
                    return Unit.INSTANCE;
                }
                case 24:
                    ResultKt.throwOnFailure(result);
                    // Posts the trial request with the view model's client and the captured
                    // string; the branch's result is the `value` of what comes back.
                    return AppRepository.postTrial(false, ((PersonalNetworksViewModel) capturedFirst).client,
                            (String) capturedSecond).value;
                case 25:
                    return installApk(result);
                case 26:
                    return downloadUpdate(result);
                case 27: {
                    ResultKt.throwOnFailure(result);
                    CoroutineScope scope = (CoroutineScope) capturedFirst;
                    InstallRequest installRequest = (InstallRequest) capturedSecond;
                    // Both install steps are launched in the same scope without waiting on each
                    // other; only the second step's job is returned.
                    Launcher.launchDefault(scope, null, null, new InstallStep(installRequest, null, (byte) 1), 3);
                    return Launcher.launchDefault(scope, null, null, new InstallStep(installRequest, null, (byte) 2), 3);
                }
                default:
                    ResultKt.throwOnFailure(result);
                    ((UseCaseCombination) capturedFirst).attach(((CameraHandle) capturedSecond).value);
                    return Unit.INSTANCE;
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /** Rethrows any throwable, checked ones included, without declaring it. */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        // The cast is unchecked and erased at run time, so it never fails. The `RuntimeException`
        // return type only lets callers write `throw rethrow(t)`.
        throw (T) throwable;
    }
}
