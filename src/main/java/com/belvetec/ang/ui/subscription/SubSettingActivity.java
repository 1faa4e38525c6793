/*
 * Screen for managing subscription groups: it shows a dialog-driven list backed by
 * SubSettingViewModel. The view model comes from a lazy delegate and is refreshed on every
 * onResume. Content collects the view model's showGroupDialog as state, so a change there
 * recomposes the screen. It remembers eight callbacks in fixed slot order and passes them to
 * AppCompatUtil.SubscriptionGroupDialog. Seven of them capture the activity. The share callback is
 * bound to the view model instance instead.
 */
package com.belvetec.ang.ui.subscription;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;

import unnamed.AppCompatUtil;
import unnamed.Callback1;
import unnamed.Callback2;
import unnamed.StateCollector;
import unnamed.LambdaDispatcher2;
import unnamed.ViewModelDelegate;
import unnamed.LocalizedActivity;
import unnamed.Markers;
import unnamed.MutableState;
import unnamed.RestartScope;
import unnamed.ShareLinkImporter;
import unnamed.SubSettingActionLambda;
import unnamed.SubSettingItemLambda;
import unnamed.SubSettingViewModel;
import unnamed.SubSettingViewModelLambda;
import unnamed.UiComposer;

public final class SubSettingActivity extends LocalizedActivity {

    /**
     * Resolved on first getValue(), from the SubSettingViewModel class and three producer lambdas
     * that capture this activity.
     */
    public final ViewModelDelegate viewModel;

    public final SubSettingViewModel getViewModel() {
        return (SubSettingViewModel) viewModel.getValue();
    }

    @Override
    public final void Content(int changedFlags, UiComposer composer) {
        composer.startRestartGroup(-852022959);
        // Bit value 4 marks this instance as changed and 2 marks it unchanged, merged with the
        // caller's flags.
        int dirty = (composer.changed(this) ? 4 : 2) | changedFlags;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            // Reading the collected state here ties this composition to later emissions of
            // showGroupDialog.
            MutableState showGroupDialogState = StateCollector.collectAsState(getViewModel().showGroupDialog, composer, 0);
            SubSettingViewModel viewModel = getViewModel();
            boolean showGroupDialog = ((Boolean) showGroupDialogState.getValue()).booleanValue();
            // Value 4 in the low bits means this activity instance changed since the last composition.
            boolean selfChanged = (dirty & 0xe) == 4;
            Object empty = Markers.EMPTY_MARKER;

            // Each rememberedValue() reads the next slot, so these eight remember blocks must keep
            // their order on every composition.
            Object firstAction = composer.rememberedValue();
            if (selfChanged || firstAction == empty) {
                firstAction = new SubSettingActionLambda(this, (byte) 0);
                composer.updateRememberedValue(firstAction);
            }
            Object secondAction = composer.rememberedValue();
            if (selfChanged || secondAction == empty) {
                secondAction = new SubSettingActionLambda(this, (byte) 1);
                composer.updateRememberedValue(secondAction);
            }
            Object thirdAction = composer.rememberedValue();
            if (selfChanged || thirdAction == empty) {
                thirdAction = new SubSettingActionLambda(this, (byte) 2);
                composer.updateRememberedValue(thirdAction);
            }
            Object firstItemAction = composer.rememberedValue();
            if (selfChanged || firstItemAction == empty) {
                firstItemAction = new SubSettingItemLambda(this, (byte) 0);
                composer.updateRememberedValue(firstItemAction);
            }
            Object secondItemAction = composer.rememberedValue();
            if (selfChanged || secondItemAction == empty) {
                secondItemAction = new SubSettingItemLambda(this, (byte) 1);
                composer.updateRememberedValue(secondItemAction);
            }

            SubSettingViewModel shareLinkImporter = getViewModel();
            // Keyed on the view model, not the activity, because the reference below is bound to
            // that object.
            boolean importerChanged = composer.changedInstance(shareLinkImporter);
            Object shareQrAction = composer.rememberedValue();
            if (importerChanged || shareQrAction == empty) {
                // A one-argument method reference to the view model's shareQRCode, which takes a
                // String.
                shareQrAction = new ShareLinkImporter(1, shareLinkImporter, SubSettingViewModel.class, "shareQRCode", "shareQRCode$v2rayNG_app_playstoreRelease(Ljava/lang/String;)V", 0, (byte) 15);
                composer.updateRememberedValue(shareQrAction);
            }
            Object lastItemAction = composer.rememberedValue();
            if (selfChanged || lastItemAction == empty) {
                lastItemAction = new SubSettingItemLambda(this, (byte) 2);
                composer.updateRememberedValue(lastItemAction);
            }

            AppCompatUtil.SubscriptionGroupDialog(viewModel, showGroupDialog,
                    (Callback2) firstAction, (Callback2) secondAction, (Callback2) thirdAction,
                    (Callback1) firstItemAction, (Callback1) secondItemAction,
                    (Function1) shareQrAction, (Callback1) lastItemAction,
                    composer, 8);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The composer reruns Content for this activity with the same flags.
            restartScope.updateBlock = new LambdaDispatcher2(this, changedFlags, (byte) 28);
        }
    }

    public SubSettingActivity() {
        SubSettingViewModelLambda factoryProducer = new SubSettingViewModelLambda(this, (byte) 0);
        this.viewModel = new ViewModelDelegate(Reflection.getOrCreateKotlinClass(SubSettingViewModel.class), new SubSettingViewModelLambda(this, (byte) 1), factoryProducer, new SubSettingViewModelLambda(this, (byte) 2));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs each time the activity returns to the foreground, so edits made elsewhere, such as
        // in the subscription editor, show up.
        getViewModel().refresh();
    }
}
