/*
 * Packs many small deferred actions into one Action0. The byte state picks the branch that invoke
 * runs, and arg0 to arg3 carry that branch's inputs as plain Objects, cast back to the types the
 * branch expects. The branches cover several jobs: checking and saving a server profile, building
 * camera factories and pipes with timing traces, and updating sheet, text-field, dialog and
 * subscription state. Others launch the app picker or move queued work to a foreground service.
 * The typed constructors fix both the state and a field layout that does not always follow
 * parameter order, so a branch reads its inputs from the slots its constructor filled.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.os.Trace;
import android.util.Log;

import androidx.work.impl.foreground.SystemForegroundService;

import com.belvetec.ang.dto.entities.ProfileItem;
import com.belvetec.ang.enums.EConfigType;
import com.belvetec.ang.ui.apppicker.AppPickerActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.Executor;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import online.lanvetro.ter.R;

public final class CoroutineTask implements Action0 {
    public final byte state;
    public final Object arg1;
    public final Object arg0;
    public final Object arg2;
    public final Object arg3;

    /**
     * Fixes state 8. The fifth parameter is accepted but never stored.
     */
    public CoroutineTask(TextFieldDecorator arg0, EditableText arg1, Callback3 arg2, Callback3 arg3, Callback3 ignored) {
        this.state = 8;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    /**
     * The caller must choose a state whose branch expects exactly these argument types in these
     * slots. Any state outside 0 to 13 runs the default branch.
     */
    public CoroutineTask(Object arg0, Object arg1, Object arg2, Object arg3, byte state) {
        this.state = state;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    /**
     * The first two parameters are stored swapped, arg0 into arg1 and arg1 into arg0. Case 13
     * reads them back the same way, so BorderSpec receives them in the original order.
     */
    public CoroutineTask(Action0 arg0, Action0 arg1, BorderState arg2, ActionTarget arg3) {
        this.state = (byte) 13;
        this.arg1 = arg0;
        this.arg0 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    /**
     * The context goes to arg2 and the action to arg1, matching the slots case 1 reads.
     */
    public CoroutineTask(ProfileConfig arg0, Context arg1, Action0 arg2, CoroutineScope arg3) {
        this.state = 1;
        this.arg0 = arg0;
        this.arg2 = arg1;
        this.arg1 = arg2;
        this.arg3 = arg3;
    }

    /**
     * The scope is stored in arg2, the animation spec in arg3 and the dismiss action in arg1, as
     * case 7 expects.
     */
    public CoroutineTask(BorderSpec arg0, CoroutineScope arg1, SheetAnimationSpec arg2, Action0 arg3) {
        this.state = 7;
        this.arg0 = arg0;
        this.arg2 = arg1;
        this.arg3 = arg2;
        this.arg1 = arg3;
    }

    @Override
    public Object invoke() {
        Object result;
        // Most branches return Unit. Cases 2, 3 and 13 return the object they build, and the
        // default branch returns null.
        switch (this.state) {
            case 0: {
                ((Scheduler) this.arg0).invoke((Action0) this.arg1, (Task) this.arg2, (Scope) this.arg3);
                result = Unit.INSTANCE;
                break;
            }
            case 1: {
                final ProfileConfig config = (ProfileConfig) this.arg0;
                final Context context = (Context) this.arg2;
                final Action0 action = (Action0) this.arg1;
                final CoroutineScope scope = (CoroutineScope) this.arg3;
                result = Unit.INSTANCE;
                final String address = (String) config.getServer().getValue();
                // A blank server address stops here with a toast, so no profile is built or saved.
                if (StringUtils.isBlank(address)) {
                    ToastUtils.show(context, R.string.server_lab_address);
                } else {
                    final EConfigType configType = config.currentType();
                    // The port check is skipped for HYSTERIA2. Every other type needs a port that
                    // parses to a positive int.
                    if (configType != EConfigType.HYSTERIA2) {
                        final Integer port = StringsKt.toIntOrNull((String) config.getServerPort().getValue());
                        // An unparsable port counts as 0. For example, "abc" gives null, then 0,
                        // and is rejected, while "443" passes.
                        if ((port != null ? port.intValue() : 0) <= 0) {
                            ToastUtils.show(context, R.string.server_lab_port);
                            return result;
                        }
                    }
                    // The profile is built only after validation passes. It is then saved in a
                    // coroutine on the given scope, so invoke returns before that work finishes.
                    final ProfileItem profileItem = (ProfileItem) action.invoke();
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendBlock(config, context, profileItem, null, (byte) 7));
                }
                break;
            }
            case 2: {
                final Context context3 = (Context) this.arg0;
                final CameraConfig camera2Config = (CameraConfig) this.arg1;
                final ConfigLoader2 loader = (ConfigLoader2) this.arg2;
                final EditorHost metadataCache = (EditorHost) this.arg3;
                Trace.beginSection("CameraFactoryAdapter#appComponent");
                final long startNanos = SystemClock.elapsedRealtimeNanos();
                // Reading the Lazy's value creates the camera pipe on first access and reuses it
                // afterwards.
                final Lazy cameraPipeSupplier = (Lazy) loader.cameraPipe;
                final CameraPipe pipe = (CameraPipe) cameraPipeSupplier.getValue();
                final CameraGraphConfig cameraGraphConfig = (CameraGraphConfig) loader.graphConfig;
                final CameraFactoryConfig cameraAdapterConfig = (CameraFactoryConfig) loader.factoryConfig;
                final CameraAppComponent cameraAppComponent = new CameraAppComponent(context3, camera2Config, pipe, metadataCache, cameraGraphConfig, cameraAdapterConfig);
                final CameraFactory cameraFactory = new CameraFactory(cameraAppComponent);
                result = cameraFactory;
                if (ModifierLocalMap.isLoggable("CXCP")) {
                    // Elapsed nanoseconds divided by 1,000,000 gives milliseconds to three places,
                    // so 2,345,678 ns prints as "2.346 ms". A null Locale means no localisation is
                    // applied to the number.
                    final String format = String.format((Locale) null, "%.3f ms", Arrays.copyOf(new Object[]{((double) (SystemClock.elapsedRealtimeNanos() - startNanos)) / 1000000.0 }, 1));
                    Log.d("CXCP", "Created CameraFactoryAdapter in ".concat(format));
                }
                Trace.endSection();
                break;
            }
            case 3: {
                final PlayerBuilder playerBuilder = (PlayerBuilder) this.arg0;
                final Context context2 = (Context) this.arg1;
                final CameraConfig cameraConfig = (CameraConfig) this.arg2;
                final DurationNs videoQuality = (DurationNs) this.arg3;
                // The finally block ends the trace section even when building the pipe throws,
                // keeping Trace sections balanced.
                try {
                    Trace.beginSection("Create CameraPipe");
                    final long startNanos = SystemClock.elapsedRealtimeNanos();
                    final Context appContext = ContextUtils.wrap(context2);
                    final Executor cameraExecutor = cameraConfig.executor;
                    final Lock threads = new Lock(cameraExecutor);
                    final ThreadGate gate = new ThreadGate(threads, 119);
                    final Database editorHost = playerBuilder.allocator;
                    // The allocator holds a pair. Its first element feeds the tracker and its
                    // second the thread factory passed into the pipe options.
                    final Tracker tracker = (Tracker) editorHost.first;
                    final EditorHost threadFactory = (EditorHost) editorHost.second;
                    final PipeOptions pipeOptions = new PipeOptions(tracker, threadFactory, videoQuality);
                    final PipeBuilder pipeBuilder = new PipeBuilder(appContext, gate, pipeOptions);
                    final CameraPipe graph = PipeFactory.create(pipeBuilder);
                    result = graph;
                    if (ModifierLocalMap.isLoggable("CXCP")) {
                        final String format2 = String.format((Locale) null, "%.3f ms", Arrays.copyOf(new Object[]{((double) (SystemClock.elapsedRealtimeNanos() - startNanos)) / 1000000.0 }, 1));
                        Log.d("CXCP", "Created CameraPipe in ".concat(format2));
                    }
                } finally {
                    Trace.endSection();
                }
                break;
            }
            case 4: {
                final ActionTarget callback = (ActionTarget) this.arg0;
                final String s = (String) this.arg1;
                final FocusController focusController = (FocusController) this.arg2;
                final MutableState flag = (MutableState) this.arg3;
                // The callback gets the string first. Then the flag is cleared and focus is
                // dropped, in that order.
                callback.invoke(s);
                flag.setValue(false);
                ((FocusControllerImpl) focusController).clearFocus(8, false, true);
                result = Unit.INSTANCE;
                break;
            }
            case 5: {
                final Float from = (Float) this.arg0;
                final AnimationHolder animationHolder = (AnimationHolder) this.arg1;
                final Float to = (Float) this.arg2;
                final AnimationOwner onFinished = (AnimationOwner) this.arg3;
                // The animation restarts only when either endpoint differs from the stored one.
                // Repeat calls with the same from and to leave a running animation untouched.
                if (!from.equals(animationHolder.from) || !to.equals(animationHolder.to)) {
                    animationHolder.from = from;
                    animationHolder.to = to;
                    final CoroutineDispatcher d = Dispatchers.getDefault();
                    // A fresh animation object is created for the new endpoints and marked
                    // running, not finished and pending, so the holder sees new work to run.
                    animationHolder.animation = new ServerSync(onFinished, d, from, to, null);
                    animationHolder.animationState.isRunning.setValue(true);
                    animationHolder.finished = false;
                    animationHolder.pending = true;
                }
                result = Unit.INSTANCE;
                break;
            }
            case 6: {
                final BorderSpec sheetState = (BorderSpec) this.arg0;
                final Callback3 first = (Callback3) this.arg1;
                final Callback3 second = (Callback3) this.arg2;
                final Callback3 third = (Callback3) this.arg3;
                sheetState.firstCallback = first;
                sheetState.secondCallback = second;
                sheetState.thirdCallback = third;
                result = Unit.INSTANCE;
                break;
            }
            case 7: {
                final BorderSpec sideSheetState = (BorderSpec) this.arg0;
                final CoroutineScope scope = (CoroutineScope) this.arg2;
                final SheetAnimationSpec sheetAnimationSpec = (SheetAnimationSpec) this.arg3;
                final Action0 onDismissRequest = (Action0) this.arg1;
                // A sheet that is expanded and has a partially expanded anchor steps down to that
                // anchor with two coroutines, and onDismissRequest is not called.
                if ((BorderState) ((MutableState) sideSheetState.draggableState.currentValue).getValue() == BorderState.Expanded && sideSheetState.draggableState.getAnchors().positions.containsKey(BorderState.PartiallyExpanded)) {
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendBlock2(sheetAnimationSpec, null, (byte) 1));
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendBlock3(sideSheetState, null, (byte) 0));
                } else {
                    // Otherwise the sheet is hidden, and the completion handler hands the end of
                    // that job to onDismissRequest through Callback4. Job completion handlers also
                    // run when the job is cancelled.
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendBlock3(sideSheetState, null, (byte) 1))
                            .invokeOnCompletion(new Callback4(onDismissRequest, (byte) 2));
                }
                result = Unit.INSTANCE;
                break;
            }
            case 8: {
                final TextFieldDecorator textFieldDecorator = (TextFieldDecorator) this.arg0;
                final EditableText editable = (EditableText) this.arg1;
                final Callback3 workingInsets = (Callback3) this.arg2;
                final Callback3 defaultMinSize = (Callback3) this.arg3;
                // Only the editable goes through the observable state. The two callbacks are plain
                // field writes.
                textFieldDecorator.editableState.setValue(editable);
                textFieldDecorator.workingInsets = workingInsets;
                textFieldDecorator.defaultMinSize = defaultMinSize;
                result = Unit.INSTANCE;
                break;
            }
            case 9: {
                final LauncherCallback pickerLauncher = (LauncherCallback) this.arg0;
                final Context context4 = (Context) this.arg1;
                final String pickerTitle = (String) this.arg2;

                final MutableState packagesState = (MutableState) this.arg3;
                // The comma-separated package string is split, each part trimmed, empties dropped
                // and duplicates removed. For example, " a, b,,a " yields a and b.
                final Iterable parts = StringUtils.split((String) packagesState.getValue(), new String[]{","}, 6);
                final ArrayList trimmed = new ArrayList(CollectionsKt.collectionSizeOrDefault(parts, 10));

                for (Object part : parts) {
                    trimmed.add(StringUtils.trim((String) part).toString());
                }
                final ArrayList nonEmpty = new ArrayList();

                for (Object element : trimmed) {
                    if (((String) element).length() > 0) {
                        nonEmpty.add(element);
                    }
                }
                // Converting through a set removes duplicates. Kotlin's toSet keeps first-seen
                // order, so the picker receives packages in their original order.
                final List normalizedPackages = CollectionsKt.toList(CollectionsKt.toSet(nonEmpty));
                final Intent intent = new Intent(context4, AppPickerActivity.class);

                intent.putStringArrayListExtra("selected_packages", new ArrayList<>(normalizedPackages));
                // The title extra is set only when a title was supplied.
                if (pickerTitle != null) {
                    intent.putExtra("picker_title", pickerTitle);
                }

                ContractLauncher launcher = pickerLauncher.resultLauncher.launcher;
                // Without an initialised result launcher, nothing is launched and the failure is
                // reported through Checks.fail.
                if (launcher != null) {
                    launcher.launch(intent);
                } else {
                    final String message = "Launcher has not been initialized";
                    Checks.fail(message);
                }
                result = Unit.INSTANCE;
                break;
            }
            case 10: {
                final Function2 onConfirm5 = (Function2) this.arg0;
                final TextFieldState state5 = (TextFieldState) this.arg1;
                final MutableState nameState = (MutableState) this.arg2;
                final MutableState nameError = (MutableState) this.arg3;
                // A blank name raises the error flag and skips the confirm callback. A non-blank
                // name clears the flag and confirms with the name and the untransformed text.
                final boolean isBlank = StringUtils.isBlank((String) nameState.getValue());
                nameError.setValue(isBlank);
                if (!isBlank) {
                    onConfirm5.invoke((String) nameState.getValue(), state5.getUntransformedState().text.toString());
                }
                result = Unit.INSTANCE;
                break;
            }
            case 11: {
                final Function2 onConfirm4 = (Function2) this.arg0;
                final MutableState nameState = (MutableState) this.arg1;
                final MutableState nameError = (MutableState) this.arg2;
                final MutableState subscriptions = (MutableState) this.arg3;
                // This validates the same way as case 10, but confirms with the current
                // subscription list instead of text.
                final boolean isBlank = StringUtils.isBlank((String) nameState.getValue());
                nameError.setValue(isBlank);
                if (!isBlank) {
                    onConfirm4.invoke((String) nameState.getValue(), (List) subscriptions.getValue());
                }

                result = Unit.INSTANCE;
                break;
            }
            case 12: {
                final String guid = (String) this.arg0;
                final MutableState subscriptionsState = (MutableState) this.arg1;
                final MutableState defaultSubsState = (MutableState) this.arg2;
                final MutableState globalSubscriptions = (MutableState) this.arg3;
                // updateLists returns both lists recomputed for this guid, and both are written
                // back. The global subscriptions state is then reset to null.
                Pair updatedLists = ListUtils2.updateLists((List) subscriptionsState.getValue(), (List) defaultSubsState.getValue(), guid);
                List newSubs = (List) updatedLists.getFirst();
                List newDef = (List) updatedLists.getSecond();
                subscriptionsState.setValue(newSubs);
                defaultSubsState.setValue(newDef);
                globalSubscriptions.setValue(null);
                result = Unit.INSTANCE;
                break;
            }
            case 13: {
                final Action0 dispatcher = (Action0) this.arg1;
                final Action0 action = (Action0) this.arg0;
                final BorderState initialState = (BorderState) this.arg2;
                final ActionTarget other = (ActionTarget) this.arg3;
                // This is the one UI branch that returns a new object rather than Unit.
                result = new BorderSpec(dispatcher, action, initialState, other);
                break;
            }
            default: {
                final WorkSpecHolder holder = (WorkSpecHolder) this.arg0;
                final UUID workId = (UUID) this.arg1;
                final NotificationData notificationData = (NotificationData) this.arg2;
                final Context context5 = (Context) this.arg3;
                final String id = workId.toString();
                final WorkSpecInfo workSpec = holder.workSpecs.getWorkSpec(id);
                // Work that is unknown or already finished cannot move to the foreground. That
                // case goes to Checks.fail with the setForegroundAsync ordering message.
                if (workSpec != null && !workSpec.state.isFinished()) {
                    final ForegroundProcessor processor = holder.processor;
                    // The processor's lock covers removing the work from the enqueued map, taking
                    // the wake lock and adding it to the foreground map, so both maps change
                    // together.
                    synchronized (processor.lock) {
                        Logger2.get().debug(ForegroundProcessor.TAG, "Moving WorkSpec (" + id + ") to the foreground");
                        final WorkSpecRef workSpecBookkeeping = (WorkSpecRef) processor.enqueuedWork.remove(id);
                        // Only work still in the enqueued map is moved and started as a foreground
                        // service. The wake lock is created and acquired just once, by the first
                        // such move.
                        if (workSpecBookkeeping != null) {
                            if (processor.wakeLock == null) {
                                (processor.wakeLock = WakeLockHolder.newWakeLock(processor.context)).acquire();
                            }

                            processor.foregroundWork.put(id, workSpecBookkeeping);
                            final Intent startIntent = NotificationIntents.createStartForegroundIntent(processor.context, IdUtils.generationalId(workSpecBookkeeping.workSpec), notificationData);
                            Starter.startForegroundService(processor.context, startIntent);
                        }
                    }
                    final WorkSpecId workSpecId = IdUtils.generationalId(workSpec);
                    final String tag = NotificationIntents.TAG;
                    // Whether or not the work was moved above, the notification for this work spec
                    // and generation is sent to the foreground service as ACTION_NOTIFY.
                    final Intent i = new Intent(context5, SystemForegroundService.class);
                    i.setAction("ACTION_NOTIFY");
                    i.putExtra("KEY_NOTIFICATION_ID", notificationData.notificationId);
                    i.putExtra("KEY_FOREGROUND_SERVICE_TYPE", notificationData.foregroundServiceType);
                    i.putExtra("KEY_NOTIFICATION", notificationData.notification);
                    i.putExtra("KEY_WORKSPEC_ID", workSpecId.workSpecId);
                    i.putExtra("KEY_GENERATION", workSpecId.generation);
                    context5.startService(i);
                } else {
                    String message = "Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.";
                    Checks.fail(message);
                }
                result = null;
                break;
            }
        }
        return result;
    }
}
