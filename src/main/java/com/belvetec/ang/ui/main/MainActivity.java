/*
 * Main entry activity: it builds the view model through a delegate, registers three result
 * launchers in the constructor, and on creation sends InitEvent and requests notification
 * permission. startVpn checks the stored mode and the system VPN consent. It then either starts
 * the service directly or launches the consent intent through vpnPrepareLauncher. startService
 * requires a selected config from the view model state. Content wires a back handler and two
 * callbacks into MainScreen.render.
 */
package com.belvetec.ang.ui.main;

import android.content.Intent;
import android.net.VpnService;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;

import com.belvetec.ang.enums.PermissionType;

import online.lanvetro.ter.R;

import unnamed.Action0;
import unnamed.Action1;
import unnamed.LambdaDispatcher;
import unnamed.BackHandlers;
import kotlin.jvm.internal.Reflection;
import unnamed.LocalizedActivity;
import unnamed.EmptyValue;
import unnamed.InitEvent;
import unnamed.AppInitializer;
import unnamed.MainCallbacks;
import unnamed.MainResultCallbacks;
import unnamed.MainScreen;
import unnamed.MainState;
import unnamed.ChatController;
import unnamed.MainViewModelProducer;
import unnamed.ClientConfig;
import unnamed.Markers;
import unnamed.RestartScope;
import unnamed.ResultContract;
import unnamed.ResultLauncher;
import unnamed.CoreLogger;
import unnamed.MmkvStore;
import unnamed.ToastUtils;
import unnamed.UiComposer;
import unnamed.ViewModelDelegate;

public final class MainActivity extends LocalizedActivity {
    public static final int ZERO;
    public final ViewModelDelegate viewModel$delegate;
    public final ResultLauncher vpnPrepareLauncher;
    public final ResultLauncher fileChooserLauncher;
    public final ResultLauncher permissionLauncher;

    static {
        ZERO = 0;
    }

    public MainActivity() {
        AppInitializer factoryProducer = new AppInitializer(this, (byte) 0);
        viewModel$delegate = new ViewModelDelegate(Reflection.getOrCreateKotlinClass(ChatController.class),
                new MainViewModelProducer(this, (byte) 0), factoryProducer, new MainViewModelProducer(this, (byte) 1));
        ResultContract vpnContract = new ResultContract((byte) 3);
        // Each launcher is registered in the constructor with its own ResultContract kind 3
        // instance and a MainResultCallbacks of kind 0, 1 or 2 respectively.
        vpnPrepareLauncher = registerForResult(new MainResultCallbacks(this, (byte) 0), vpnContract);
        ResultContract fileContract = new ResultContract((byte) 3);
        fileChooserLauncher = registerForResult(new MainResultCallbacks(this, (byte) 1), fileContract);
        ResultContract permissionContract = new ResultContract((byte) 3);
        permissionLauncher = registerForResult(new MainResultCallbacks(this, (byte) 2), permissionContract);
    }

    public final void startVpn() {
        boolean loaded = MmkvStore.ready;
        String mode = MmkvStore.settings().decodeString("pref_mode");
        // A null mode falls through to the VPN path. "VPN" or no stored mode reaches
        // VpnService.prepare, while any other non-null string starts the service right away.
        if (mode != null && !mode.equals("VPN")) {
            startService();
            return;
        }
        // A non-null intent means the user still has to grant VPN permission
        Intent intent = VpnService.prepare(this);
        if (intent == null) {
            startService();
            return;
        }
        // The consent result comes back through the MainResultCallbacks kind 0 registered with
        // this launcher in the constructor.
        vpnPrepareLauncher.launch(intent);
    }

    public final void startService() {
        String selectedConfig = ((MainState) getViewModel().uiState.getValue()).selectedGuid;
        // A null or empty guid means nothing is selected, so the toast is shown and no service
        // starts.
        if (selectedConfig != null && selectedConfig.length() != 0) {
            // On API level 37 and above the local network permission is requested, but the service
            // start below does not wait for the answer.
            if (Build.VERSION.SDK_INT >= 37) {
                requestPermission(PermissionType.ACCESS_LOCAL_NETWORK, new ClientConfig((byte) 29));
            }
            CoreLogger.startService(this);
            return;
        }
        ToastUtils.show(this, R.string.title_file_chooser);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The init event is sent before the notification permission request, each time onCreate
        // runs, including after recreation.
        getViewModel().handleEvent(InitEvent.INSTANCE);
        requestPermission(PermissionType.POST_NOTIFICATIONS, new ClientConfig((byte) 28));
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // The gamepad B button sends the task to the background instead of going through the base
        // handling; other keys go to the base class.
        if (keyCode == KeyEvent.KEYCODE_BUTTON_B) {
            moveTaskToBack(false);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public final void Content(int changed, UiComposer composer) {
        composer.startRestartGroup(623960995);
        // Unlike the other screens, this one uses composer.changed(this) and asks it again for
        // each remembered value instead of testing bits of dirty; the 4 or 2 flag still feeds the
        // skip test.
        int dirty = (composer.changed(this) ? 4 : 2) | changed;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            boolean backStale = composer.changed(this);
            Object backValue = composer.rememberedValue();
            EmptyValue empty = Markers.EMPTY_MARKER;
            if (backStale || backValue == empty) {
                backValue = new AppInitializer(this, (byte) 1);
                composer.updateRememberedValue(backValue);
            }
            BackHandlers.backHandler(false, (Action0) backValue, composer, 0, 1);
            ChatController viewModel = getViewModel();
            boolean firstCallbackStale = composer.changed(this);
            Object firstCallbackValue = composer.rememberedValue();
            if (firstCallbackStale || firstCallbackValue == empty) {
                firstCallbackValue = new MainCallbacks(this, (byte) 2);
                composer.updateRememberedValue(firstCallbackValue);
            }
            Action1 firstCallback = (Action1) firstCallbackValue;
            boolean secondCallbackStale = composer.changed(this);
            Object secondCallbackValue = composer.rememberedValue();
            if (secondCallbackStale || secondCallbackValue == empty) {
                secondCallbackValue = new MainCallbacks(this, (byte) 3);
                composer.updateRememberedValue(secondCallbackValue);
            }
            // The view model itself, not a value read from it, is passed along with MainCallbacks
            // kinds 2 and 3 and 8 as the flags.
            MainScreen.render(viewModel, firstCallback, (Action1) secondCallbackValue, composer, 8);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new LambdaDispatcher(this, changed, (byte) 21);
        }
    }

    public final ChatController getViewModel() {
        return (ChatController) viewModel$delegate.getValue();
    }

    /** Imports the configs the clipboard holds (ProfileEditorResultCallback kind 0, the menu's import). */
    public final void importConfig() {
        getViewModel().importClipboard();
    }
}
