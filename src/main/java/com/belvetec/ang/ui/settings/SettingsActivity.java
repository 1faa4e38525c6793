/*
 * Shows the settings screen and wires its three callbacks to this activity. The activity builds a
 * SettingsViewModel through a lazy delegate in its constructor. In onCreate it starts a coroutine
 * in its lifecycle scope. Content reads the view model and remembers the callbacks in the
 * composer's slots, rebuilding them when the activity instance changes. It then hands them to
 * AppUiUtils.SettingsScreen, one of them being a method reference that opens the system VPN
 * settings page.
 */
package com.belvetec.ang.ui.settings;

import android.content.Intent;
import android.os.Bundle;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import unnamed.ActivityActionLambda;
import unnamed.AppUiUtils;
import unnamed.Callback2;
import unnamed.ComposeCore;
import unnamed.LambdaDispatcher2;
import unnamed.ViewModelDelegate;
import unnamed.LocalizedActivity;
import unnamed.Markers;
import unnamed.NullaryMethodReference;
import unnamed.RestartScope;
import unnamed.SettingsLaunchLambda;
import unnamed.SettingsViewModel;
import unnamed.SettingsViewModelLambda;
import unnamed.StaticActionLambda;
import unnamed.UiComposer;

public final class SettingsActivity extends LocalizedActivity {

    /**
     * Resolved on first getValue(), from the SettingsViewModel class and three
     * SettingsViewModelLambda producers that all capture this activity.
     */
    public final ViewModelDelegate viewModel;

    @Override
    public final void Content(int changedFlags, UiComposer composer) {
        composer.startRestartGroup(-1673947483);
        // Bit value 4 marks this instance as changed and 2 marks it as unchanged, merged with the
        // caller's flags. For example, an unchanged instance with changedFlags 0 gives dirty 2, so
        // (dirty & 3) != 2 is false and the group may be skipped.
        int dirty = (composer.changed(this) ? 4 : 2) | changedFlags;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            SettingsViewModel settingsViewModel = (SettingsViewModel) viewModel.getValue();
            // Value 4 in the low bits means this activity instance changed since the last composition.
            boolean selfChanged = (dirty & 0xe) == 4;
            Object empty = Markers.EMPTY_MARKER;

            // Each rememberedValue() call reads the next slot in order, so the three remember
            // blocks must keep this order on every composition.
            Object rememberedAction = composer.rememberedValue();
            if (selfChanged || rememberedAction == empty) {
                rememberedAction = new ActivityActionLambda(this, (byte) 8);
                composer.updateRememberedValue(rememberedAction);
            }

            Object rememberedStaticAction = composer.rememberedValue();
            // Rebuilt only when its slot is empty, because it does not capture the activity.
            if (rememberedStaticAction == empty) {
                rememberedStaticAction = new StaticActionLambda((byte) 13);
                composer.updateRememberedValue(rememberedStaticAction);
            }

            Object openVpnSettings = composer.rememberedValue();
            if (selfChanged || openVpnSettings == empty) {
                // Bound to this instance, so it is recreated together with the other captured
                // callbacks when the activity changes.
                openVpnSettings = new NullaryMethodReference(0, this, SettingsActivity.class, "openSystemVpnSettings", "openSystemVpnSettings()V", 0, (byte) 7);
                composer.updateRememberedValue(openVpnSettings);
            }
            AppUiUtils.SettingsScreen(settingsViewModel, (Callback2) rememberedAction, (Callback2) rememberedStaticAction, (Callback2) openVpnSettings, composer, 392);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // Lets the composer rerun Content later for this activity with the same changedFlags.
            restartScope.updateBlock = new LambdaDispatcher2(this, changedFlags, (byte) 21);
        }
    }

    public SettingsActivity() {
        SettingsViewModelLambda factoryProducer = new SettingsViewModelLambda(this, (byte) 0);
        // The three lambdas differ only by variant byte: 0 is passed as the factory producer, and
        // 1 and 2 fill the other delegate slots.
        this.viewModel = new ViewModelDelegate(Reflection.getOrCreateKotlinClass(SettingsViewModel.class), new SettingsViewModelLambda(this, (byte) 1), factoryProducer, new SettingsViewModelLambda(this, (byte) 2));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs the variant-1 launch lambda in the activity's lifecycle scope, which is cancelled
        // with that lifecycle.
        BuildersKt.launch(ComposeCore.lifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SettingsLaunchLambda(this, null, (byte) 1));
    }

    /** Opens the system's VPN settings (the settings list's row, shown when the device has them). */
    public final void openSystemVpnSettings() {
        startActivity(new Intent("android.settings.VPN_SETTINGS"));
    }
}
