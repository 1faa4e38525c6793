/*
 * Shows the log viewer. Content passes the view model and two remembered actions to
 * LogcatScreen.render. The public methods let other code read the view model, show a failure
 * toast, or share a produced file. Sharing launches SuspendTask kind 9 in the activity's lifecycle
 * scope with the shared pair.
 */
package com.belvetec.ang.ui.logcat;

import unnamed.Action0;
import unnamed.LambdaDispatcher;
import unnamed.EmptyValue;
import unnamed.LocalizedActivity;
import unnamed.LogcatActions;
import unnamed.LogcatScreen;
import unnamed.LogcatViewModel;
import unnamed.LogcatViewModelProducer;
import unnamed.Markers;
import kotlin.jvm.internal.Reflection;
import unnamed.RestartScope;
import unnamed.UiComposer;
import unnamed.ViewModelDelegate;
import unnamed.ComposeCore;
import unnamed.SuspendTask;
import unnamed.ToastUtils;
import online.lanvetro.ter.R;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class LogcatActivity extends LocalizedActivity {
    public static final int ZERO;
    public final ViewModelDelegate viewModel$delegate;

    static {
        ZERO = 0;
    }

    public LogcatActivity() {
        LogcatViewModelProducer factoryProducer = new LogcatViewModelProducer(this, (byte) 0);
        // Same delegate shape as the other activities: the class first, then producer kinds 1, 0
        // and 2.
        viewModel$delegate = new ViewModelDelegate(Reflection.getOrCreateKotlinClass(LogcatViewModel.class),
                new LogcatViewModelProducer(this, (byte) 1), factoryProducer, new LogcatViewModelProducer(this, (byte) 2));
    }

    @Override
    public final void Content(int changed, UiComposer composer) {
        composer.startRestartGroup(212903032);
        int dirty = (composer.changedInstance(this) ? 4 : 2) | changed;
        // unchangedFlag stays 0 and only serves as the else value of the second stale test.
        int unchangedFlag = 0;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            // The view model is fetched from the delegate on every executed pass and passed as is;
            // it is not stored in the composer.
            LogcatViewModel viewModel = (LogcatViewModel) viewModel$delegate.getValue();
            // 4 in these bits means the activity instance changed, so remembered lambdas are rebuilt
            int instanceBits = dirty & 0xe;
            int backStale = instanceBits != 4 ? 0 : 1;
            Object backValue = composer.rememberedValue();
            EmptyValue empty = Markers.EMPTY_MARKER;
            if (backStale != 0 || backValue == empty) {
                backValue = new LogcatActions(this, (byte) 0);
                composer.updateRememberedValue(backValue);
            }
            Action0 onBack = (Action0) backValue;
            // Same result as backStale with the test reversed: 1 when the instance bits are 4,
            // else 0.
            int actionStale = instanceBits == 4 ? 1 : unchangedFlag;
            Object actionValue = composer.rememberedValue();
            if (actionStale != 0 || actionValue == empty) {
                actionValue = new LogcatActions(this, (byte) 1);
                composer.updateRememberedValue(actionValue);
            }
            LogcatScreen.render(viewModel, onBack, (Action0) actionValue, composer, 8);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new LambdaDispatcher(this, changed, (byte) 18);
        }
    }

    /** The view model (BackgroundTask kind 3 reads its lines). */
    public final LogcatViewModel getViewModel() {
        return (LogcatViewModel) viewModel$delegate.getValue();
    }

    /** BackgroundTask kind 3's file could not be written or shared: a failure message. */
    public final void showShareFailed() {
        ToastUtils.showError(this, R.string.toast_failure);
    }

    /** BackgroundTask kind 3's file (its Uri and name) goes through the chooser: SuspendTask kind 9. */
    public final void shareLogFile(kotlin.Pair shared) {
        // The pair goes to the task unchanged, and launch does not wait for the task to finish
        // before this method returns.
        BuildersKt.launch(ComposeCore.lifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new SuspendTask(this, shared, null, (byte) 9));
    }
}
