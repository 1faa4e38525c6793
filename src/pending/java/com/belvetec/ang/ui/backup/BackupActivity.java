package com.belvetec.ang.ui.backup;

import android.os.Bundle;

import unnamed.Action0;
import unnamed.Action1;
import unnamed.ActivityContentRestart;
import unnamed.BackupActions;
import unnamed.BackupCallbacks;
import unnamed.BackupStartupTask;
import unnamed.BackupViewModel;
import unnamed.BackupViewModelProducer;
import unnamed.ClassReflection;
import unnamed.ComposeActivity;
import unnamed.EmptyValue;
import unnamed.LifecycleScopes;
import unnamed.MethodReference;
import unnamed.RememberMarkers;
import unnamed.RestartScope;
import unnamed.SharedUi;
import unnamed.StateStream;
import unnamed.UiComposer;
import unnamed.ViewModelDelegate;

/**
 * Backup screen; passes uiState and dialogState from BackupViewModel to the UI and starts
 * BackupStartupTask on create.
 */
public final class BackupActivity extends ComposeActivity {
    public static final int ZERO;
    public final ViewModelDelegate viewModel$delegate;

    static {
        ZERO = 0;
    }

    public BackupActivity() {
        BackupViewModelProducer factoryProducer = new BackupViewModelProducer(this, (byte) 0);
        viewModel$delegate = new ViewModelDelegate(ClassReflection.kotlinClassOf(BackupViewModel.class),
                new BackupViewModelProducer(this, (byte) 1), factoryProducer, new BackupViewModelProducer(this, (byte) 2));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Started only after super.onCreate has run; the task receives this activity.
        SharedUi.launch(LifecycleScopes.of(this), null, null, new BackupStartupTask(this, null, (byte) 1), 3);
    }

    @Override
    public final void Content(int changed, UiComposer composer) {
        composer.startRestartGroup(-640609432);
        int dirty = (composer.changedInstance(this) ? 4 : 2) | changed;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            StateStream uiState = getViewModel().uiState;
            StateStream dialogState = getViewModel().dialogState;
            // 4 in these bits means the activity instance changed, so remembered lambdas are rebuilt
            int instanceBits = dirty & 0xe;
            // Five remembered values are read in sequence, so adding or moving one block shifts
            // which value each slot holds.
            int firstCallbackStale = instanceBits != 4 ? 0 : 1;
            Object firstCallbackValue = composer.rememberedValue();
            EmptyValue empty = RememberMarkers.empty;
            if (firstCallbackStale != 0 || firstCallbackValue == empty) {
                firstCallbackValue = new BackupCallbacks(this, (byte) 0);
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
                secondCallbackValue = new BackupCallbacks(this, (byte) 1);
                composer.updateRememberedValue(secondCallbackValue);
            }
            Action1 secondCallback = (Action1) secondCallbackValue;
            BackupViewModel viewModel = getViewModel();
            // Unlike the lambdas, this reference is keyed on the view model, not the activity: it
            // is rebuilt only when changed(viewModel) reports a different view model or the slot
            // is empty.
            boolean viewModelChanged = composer.changed(viewModel);
            Object cleanupValue = composer.rememberedValue();
            if (viewModelChanged || cleanupValue == empty) {
                // Bound to this viewModel instance, so a kept reference always calls
                // cleanupProfileStorage on the view model it was built with.
                MethodReference reference = new MethodReference(0, viewModel, BackupViewModel.class, "cleanupProfileStorage",
                        "cleanupProfileStorage()V", 0, (byte) 1);
                composer.updateRememberedValue(reference);
                cleanupValue = reference;
            }
            Action0 cleanupAction = (Action0) cleanupValue;
            int thirdCallbackStale = instanceBits != 4 ? 0 : 1;
            Object thirdCallbackValue = composer.rememberedValue();
            if (thirdCallbackStale != 0 || thirdCallbackValue == empty) {
                thirdCallbackValue = new BackupCallbacks(this, (byte) 2);
                composer.updateRememberedValue(thirdCallbackValue);
            }
            Action1 thirdCallback = (Action1) thirdCallbackValue;
            int lastActionStale = instanceBits != 4 ? 0 : 1;
            Object lastActionValue = composer.rememberedValue();
            if (lastActionStale != 0 || lastActionValue == empty) {
                lastActionValue = new BackupActions(this, (byte) 1);
                composer.updateRememberedValue(lastActionValue);
            }
            // Arguments are positional and Action0 and Action1 values are interleaved, so swapping
            // two of the same type still compiles.
            SharedUi.backupScreen(uiState, dialogState, firstCallback, firstAction, secondCallback, cleanupAction,
                    thirdCallback, (Action0) lastActionValue, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        // When a scope is returned, its block re-runs Content with this activity and the original
        // changed bits.
        if (scope != null) {
            scope.updateBlock = new ActivityContentRestart(this, changed, (byte) 5);
        }
    }

    /**
     * Each call goes through the delegate; Content calls it three times in one pass.
     */
    public final BackupViewModel getViewModel() {
        return (BackupViewModel) viewModel$delegate.getValue();
    }
}
