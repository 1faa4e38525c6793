/*
 * Shows the per-app proxy screen. onCreate starts a one-time app load in the view model. Content
 * collects five view model flows into states, reads their current values, and passes them with ten
 * remembered callbacks to PerAppProxyScreen.render. The loaded flag set in onCreate is state on
 * the view model that stops a second load when the activity is created again with the same view
 * model. All ten callbacks are keyed only on the activity instance bits.
 */
package com.belvetec.ang.ui.perappproxy;

import android.content.Context;
import android.os.Bundle;

import java.util.List;
import java.util.Set;

import unnamed.Action0;
import unnamed.Action1;
import unnamed.LambdaDispatcher;
import kotlin.jvm.internal.Reflection;
import unnamed.EmptyValue;
import unnamed.LoadAppsBlock;
import unnamed.LocalizedActivity;
import unnamed.MutableState;
import unnamed.PerAppActions;
import unnamed.PerAppCallbacks;
import unnamed.PerAppProxyScreen;
import unnamed.PerAppProxyViewModel;
import unnamed.PerAppViewModelProducer;
import unnamed.Markers;
import unnamed.RestartScope;
import unnamed.StateCollector;
import unnamed.UiComposer;
import unnamed.ViewModelDelegate;

public final class PerAppProxyActivity extends LocalizedActivity {
    public static final int ZERO;
    public final ViewModelDelegate viewModel$delegate;

    static {
        ZERO = 0;
    }

    public PerAppProxyActivity() {
        PerAppViewModelProducer factoryProducer = new PerAppViewModelProducer(this, (byte) 0);
        // Same delegate shape as the other activities: class first, then producer kinds 1, 0 and
        // 2.
        viewModel$delegate = new ViewModelDelegate(Reflection.getOrCreateKotlinClass(PerAppProxyViewModel.class),
                new PerAppViewModelProducer(this, (byte) 1), factoryProducer, new PerAppViewModelProducer(this, (byte) 2));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PerAppProxyViewModel viewModel = getViewModel();
        // Load the installed apps only once per view model
        if (viewModel.getApps() == null && !viewModel.getLoaded()) {
            // The application context, not the activity, is handed to the load block.
            Context applicationContext = getApplicationContext();
            viewModel.setLoaded(true);
            viewModel.launch(new LoadAppsBlock(viewModel, applicationContext, null));
        }
    }

    @Override
    public final void Content(int changed, UiComposer composer) {
        composer.startRestartGroup(1791542888);
        int dirty = (composer.changedInstance(this) ? 4 : 2) | changed;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            // Each flow is collected into its own state, and the values are read right after, so
            // this pass uses the current value of each.
            MutableState appsState = StateCollector.collectAsState(getViewModel().getAppListFlow(), composer, 0);
            MutableState loadingState = StateCollector.collectAsState(getViewModel().getLoadingFlow(), composer, 0);
            MutableState selectedState = StateCollector.collectAsState(getViewModel().getSelectedAppsFlow(), composer, 0);
            MutableState enabledState = StateCollector.collectAsState(getViewModel().getPerAppProxyFlow(), composer, 0);
            MutableState bypassState = StateCollector.collectAsState(getViewModel().getBypassAppsFlow(), composer, 0);
            List apps = (List) appsState.getValue();
            // The loading, enabled and bypass flows must hold non-null Booleans, since these casts
            // unbox them.
            boolean loading = (Boolean) loadingState.getValue();
            Set selectedPackages = (Set) selectedState.getValue();
            boolean perAppEnabled = (Boolean) enabledState.getValue();
            boolean bypassMode = (Boolean) bypassState.getValue();
            // 4 in these bits means the activity instance changed, so remembered lambdas are rebuilt
            int instanceBits = dirty & 0xe;
            // All ten remembered values below use this same instance test, so they are rebuilt
            // together when the activity instance changes.
            int backStale = instanceBits != 4 ? 0 : 1;
            Object backValue = composer.rememberedValue();
            EmptyValue empty = Markers.EMPTY_MARKER;
            if (backStale != 0 || backValue == empty) {
                backValue = new PerAppActions(this, (byte) 0);
                composer.updateRememberedValue(backValue);
            }
            Action0 onBack = (Action0) backValue;
            int appCallbackStale = instanceBits != 4 ? 0 : 1;
            Object appCallbackValue = composer.rememberedValue();
            if (appCallbackStale != 0 || appCallbackValue == empty) {
                appCallbackValue = new PerAppCallbacks(this, (byte) 0);
                composer.updateRememberedValue(appCallbackValue);
            }
            Action1 appCallback = (Action1) appCallbackValue;
            int secondAppCallbackStale = instanceBits != 4 ? 0 : 1;
            Object secondAppCallbackValue = composer.rememberedValue();
            if (secondAppCallbackStale != 0 || secondAppCallbackValue == empty) {
                secondAppCallbackValue = new PerAppCallbacks(this, (byte) 1);
                composer.updateRememberedValue(secondAppCallbackValue);
            }
            Action1 secondAppCallback = (Action1) secondAppCallbackValue;
            int thirdAppCallbackStale = instanceBits != 4 ? 0 : 1;
            Object thirdAppCallbackValue = composer.rememberedValue();
            if (thirdAppCallbackStale != 0 || thirdAppCallbackValue == empty) {
                thirdAppCallbackValue = new PerAppCallbacks(this, (byte) 2);
                composer.updateRememberedValue(thirdAppCallbackValue);
            }
            Action1 thirdAppCallback = (Action1) thirdAppCallbackValue;
            int fourthAppCallbackStale = instanceBits != 4 ? 0 : 1;
            Object fourthAppCallbackValue = composer.rememberedValue();
            if (fourthAppCallbackStale != 0 || fourthAppCallbackValue == empty) {
                fourthAppCallbackValue = new PerAppCallbacks(this, (byte) 3);
                composer.updateRememberedValue(fourthAppCallbackValue);
            }
            Action1 fourthAppCallback = (Action1) fourthAppCallbackValue;
            int firstActionStale = instanceBits != 4 ? 0 : 1;
            Object firstActionValue = composer.rememberedValue();
            if (firstActionStale != 0 || firstActionValue == empty) {
                // Action kinds run 2, 3, 4, 5 here and kind 1 comes last, so the render argument
                // position, not the kind number, decides which screen action each becomes.
                firstActionValue = new PerAppActions(this, (byte) 2);
                composer.updateRememberedValue(firstActionValue);
            }
            Action0 firstAction = (Action0) firstActionValue;
            int secondActionStale = instanceBits != 4 ? 0 : 1;
            Object secondActionValue = composer.rememberedValue();
            if (secondActionStale != 0 || secondActionValue == empty) {
                secondActionValue = new PerAppActions(this, (byte) 3);
                composer.updateRememberedValue(secondActionValue);
            }
            Action0 secondAction = (Action0) secondActionValue;
            int thirdActionStale = instanceBits != 4 ? 0 : 1;
            Object thirdActionValue = composer.rememberedValue();
            if (thirdActionStale != 0 || thirdActionValue == empty) {
                thirdActionValue = new PerAppActions(this, (byte) 4);
                composer.updateRememberedValue(thirdActionValue);
            }
            Action0 thirdAction = (Action0) thirdActionValue;
            int fourthActionStale = instanceBits != 4 ? 0 : 1;
            Object fourthActionValue = composer.rememberedValue();
            if (fourthActionStale != 0 || fourthActionValue == empty) {
                fourthActionValue = new PerAppActions(this, (byte) 5);
                composer.updateRememberedValue(fourthActionValue);
            }
            Action0 fourthAction = (Action0) fourthActionValue;
            int lastActionStale = instanceBits != 4 ? 0 : 1;
            Object lastActionValue = composer.rememberedValue();
            if (lastActionStale != 0 || lastActionValue == empty) {
                lastActionValue = new PerAppActions(this, (byte) 1);
                composer.updateRememberedValue(lastActionValue);
            }
            // Argument order: the five state values, the back action, the PerAppCallbacks of kinds
            // 0 to 3, the PerAppActions of kinds 2 to 5, then kind 1.
            PerAppProxyScreen.render(apps, loading, selectedPackages, perAppEnabled, bypassMode, onBack, appCallback,
                    secondAppCallback, thirdAppCallback, fourthAppCallback, firstAction, secondAction, thirdAction,
                    fourthAction, (Action0) lastActionValue, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new LambdaDispatcher(this, changed, (byte) 27);
        }
    }

    /**
     * Called five times at the top of Content, once per flow, and once in onCreate, each time
     * through the delegate.
     */
    public final PerAppProxyViewModel getViewModel() {
        return (PerAppProxyViewModel) viewModel$delegate.getValue();
    }
}
