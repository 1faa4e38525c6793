/*
 * Hosts the backup settings screen: a view model obtained through a delegate supplies two state
 * flows, and the activity supplies callbacks the screen invokes. onCreate starts BackupStartupTask
 * in the activity's lifecycle scope after the base setup has run. Content reads the view model's
 * flows and remembers six callbacks before passing everything to backupSettingsScreen. Five
 * callbacks are keyed on the activity instance; the cleanup reference is keyed on the view model
 * instead.
 */
package com.belvetec.ang.ui.backup;

import android.os.Bundle;

import unnamed.Action0;
import unnamed.Action1;
import unnamed.LambdaDispatcher;
import unnamed.BackupActions;
import unnamed.BackupStartupTask;
import unnamed.BackupViewModel;
import unnamed.BackupViewModelProducer;
import unnamed.ComposeCore;
import unnamed.LocalizedActivity;
import unnamed.BackupAction;
import unnamed.DocumentLauncher;
import unnamed.ResultContract;
import unnamed.EmptyValue;
import unnamed.NullaryMethodReference;
import unnamed.Markers;
import unnamed.RestartScope;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Reflection;
import unnamed.UiComposer;
import unnamed.ViewModelDelegate;

public final class BackupActivity extends LocalizedActivity {
    public static final int ZERO;
    public final ViewModelDelegate viewModel$delegate;
    /**
     * Both launchers are created with the activity when it is constructed, before onCreate, each
     * with its own ResultContract kind (5 here, 4 below).
     */
    public final DocumentLauncher fileChooser = new DocumentLauncher(this, new ResultContract((byte) 5));
    public final DocumentLauncher documentPicker = new DocumentLauncher(this, new ResultContract((byte) 4));

    static {
        ZERO = 0;
    }

    public BackupActivity() {
        BackupViewModelProducer factoryProducer = new BackupViewModelProducer(this, (byte) 0);
        // The delegate receives the view model class, then producers of kinds 1, 0 and 2, so the
        // kind 0 producer sits in the third position.
        viewModel$delegate = new ViewModelDelegate(Reflection.getOrCreateKotlinClass(BackupViewModel.class),
                new BackupViewModelProducer(this, (byte) 1), factoryProducer, new BackupViewModelProducer(this, (byte) 2));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate so the base activity's setup is done first; launch returns
        // without waiting for the task, which gets this activity.
        BuildersKt.launch(ComposeCore.lifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BackupStartupTask(this, null, (byte) 1));
    }

    @Override
    public final void Content(int changed, UiComposer composer) {
        composer.startRestartGroup(-640609432);
        int dirty = (composer.changedInstance(this) ? 4 : 2) | changed;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            // The flows themselves, not their current values, go to the screen, so reading their
            // values is left to backupSettingsScreen.
            StateFlow uiState = getViewModel().uiState;
            StateFlow dialogState = getViewModel().webDavState;
            // 4 in these bits means the activity instance changed, so remembered lambdas are rebuilt
            int instanceBits = dirty & 0xe;
            int firstCallbackStale = instanceBits != 4 ? 0 : 1;
            Object firstCallbackValue = composer.rememberedValue();
            EmptyValue empty = Markers.EMPTY_MARKER;
            if (firstCallbackStale != 0 || firstCallbackValue == empty) {
                firstCallbackValue = new BackupAction(this, (byte) 0);
                composer.updateRememberedValue(firstCallbackValue);
            }
            Action1 firstCallback = (Action1) firstCallbackValue;
            int firstActionStale = instanceBits != 4 ? 0 : 1;
            Object firstActionValue = composer.rememberedValue();
            if (firstActionStale != 0 || firstActionValue == empty) {
                firstActionValue = new BackupActions(this, (byte) 0);
                composer.updateRememberedValue(firstActionValue);
            }
            Action0 firstAction = (Action0) firstActionValue;
            int secondCallbackStale = instanceBits != 4 ? 0 : 1;
            Object secondCallbackValue = composer.rememberedValue();
            if (secondCallbackStale != 0 || secondCallbackValue == empty) {
                secondCallbackValue = new BackupAction(this, (byte) 1);
                composer.updateRememberedValue(secondCallbackValue);
            }
            Action1 secondCallback = (Action1) secondCallbackValue;
            BackupViewModel viewModel = getViewModel();
            // Unlike the other callbacks, this one is keyed on the view model: when
            // composer.changed(viewModel) reports a change, a fresh reference to that instance's
            // cleanupProfileStorage is stored.
            boolean viewModelChanged = composer.changed(viewModel);
            Object cleanupValue = composer.rememberedValue();
            if (viewModelChanged || cleanupValue == empty) {
                NullaryMethodReference reference = new NullaryMethodReference(0, viewModel, BackupViewModel.class, "cleanupProfileStorage",
                        "cleanupProfileStorage()V", 0, (byte) 1);
                composer.updateRememberedValue(reference);
                cleanupValue = reference;
            }
            Action0 cleanupAction = (Action0) cleanupValue;
            int thirdCallbackStale = instanceBits != 4 ? 0 : 1;
            Object thirdCallbackValue = composer.rememberedValue();
            if (thirdCallbackStale != 0 || thirdCallbackValue == empty) {
                thirdCallbackValue = new BackupAction(this, (byte) 2);
                composer.updateRememberedValue(thirdCallbackValue);
            }
            Action1 thirdCallback = (Action1) thirdCallbackValue;
            int lastActionStale = instanceBits != 4 ? 0 : 1;
            Object lastActionValue = composer.rememberedValue();
            if (lastActionStale != 0 || lastActionValue == empty) {
                lastActionValue = new BackupActions(this, (byte) 1);
                composer.updateRememberedValue(lastActionValue);
            }
            // Argument order must match the screen's parameters. The one-argument callbacks are
            // BackupAction kinds 0, 1 and 2, and the no-argument actions are BackupActions kinds 0
            // and 1, interleaved with the cleanup reference.
            unnamed.BuildersKt.backupSettingsScreen(uiState, dialogState, firstCallback, firstAction, secondCallback, cleanupAction,
                    thirdCallback, (Action0) lastActionValue, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new LambdaDispatcher(this, changed, (byte) 5);
        }
    }

    /**
     * Each call goes back to the delegate; Content calls it three times per pass.
     */
    public final BackupViewModel getViewModel() {
        return (BackupViewModel) viewModel$delegate.getValue();
    }
}
