/*
 * Hosts the home screen and routes launch requests into its view models. The constructor wires
 * eight lazily resolved view models and two result launchers. onCreate schedules a unique periodic
 * update check and may forward a fresh launch to MainActivity when the stored "advanced" flag is
 * set. It then passes the intent to handleIntent, which onNewIntent also calls. onResume clears
 * that flag after onCreate has read it and refreshes the VPN and account view models, while
 * onPause marks the VPN view model as out of the foreground. Content collects view model state and
 * hands remembered callbacks, including the page, settings and permission methods below, to
 * TerHomeScreen.
 */
package online.lanvetro.ter.ui;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;

import com.belvetec.ang.ui.main.MainActivity;

import androidx.work.Constraints;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkRequest;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.utils.NetworkRequestCompat;

import com.belvetec.ang.enums.PermissionType;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import androidx.lifecycle.ViewModelKt;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.MutableStateFlow;

import online.lanvetro.ter.update.TerUpdateWorker;

import unnamed.AccountState;
import unnamed.AccountTab;
import unnamed.ActivityContentRestart;
import unnamed.BackHandlers;
import unnamed.BillingPlanViewModel;
import unnamed.Callback2;
import unnamed.ComposeCore;
import unnamed.ContractLauncher;
import unnamed.CrashLogViewModel;
import unnamed.DiagnosticsViewModel;
import unnamed.EmptyValue;
import unnamed.FileHelper;
import unnamed.HomeActivityTask;
import unnamed.SetupTaskLambda;
import unnamed.LocalizedActivity;
import unnamed.Markers;
import unnamed.MutableState;
import unnamed.NavigationState;
import unnamed.NavigationTarget;
import unnamed.NavigationViewModel;
import unnamed.NullaryMethodReference;
import unnamed.PerAppProxyViewModel;
import unnamed.PermissionUtils;
import unnamed.PrefsHolder;
import unnamed.ReportViewModel;
import unnamed.RestartScope;
import unnamed.ResultCallback;
import unnamed.ResultContract;
import unnamed.StateCollector;
import unnamed.StateFactory;
import unnamed.SubscriptionViewModel;
import unnamed.TerHomeCallback;
import unnamed.TerHomeHandler;
import unnamed.TerHomeResultCallback;
import unnamed.TerHomeScreen;
import unnamed.TerHomeSuspendLambda;
import unnamed.ToggleStates;
import unnamed.UiComposer;
import unnamed.ShareLinkImporter;
import unnamed.VariantTask;
import unnamed.ViewModelDelegate;
import unnamed.VpnViewModel;
import unnamed.WorkManagerCompat;

public final class TerHomeActivity extends LocalizedActivity {
  /**
   * Mutable state from StateFactory.mutableStateOf, starting false; Content reads its value on
   * each executed pass and passes it to TerHomeScreen.
   */
  public final MutableState advancedMode;
  /**
   * Launched only by askNotifications on API 33 and above; its result goes to the
   * TerHomeResultCallback built with tag 1 in the constructor.
   */
  public final ContractLauncher notificationLauncher;
  /**
   * Resolves the NavigationViewModel whose state flow handleIntent rewrites and Content collects;
   * read through getSupportViewModel.
   */
  public final ViewModelDelegate supportViewModel$delegate;
  /**
   * Its result goes to the TerHomeResultCallback built with tag 0 in the constructor.
   */
  public final ContractLauncher vpnPrepareLauncher;
  /**
   * Resolves the VpnViewModel used by the lifecycle methods and Content; read through
   * getHomeViewModel.
   */
  public final ViewModelDelegate homeViewModel$delegate;
  /**
   * Resolves the SubscriptionViewModel whose uiState onResume refreshes with the current
   * permission result.
   */
  public final ViewModelDelegate trialViewModel$delegate;
  /**
   * Resolves a ReportViewModel; it and the four delegates below it are only read when Content
   * builds ToggleStates.
   */
  public final ViewModelDelegate profileViewModel$delegate;
  public final ViewModelDelegate configViewModel$delegate;
  public final ViewModelDelegate updateViewModel$delegate;
  public final ViewModelDelegate connectionViewModel$delegate;
  public final ViewModelDelegate dashboardViewModel$delegate;

  /**
   * Each delegate gets a Kotlin class and three HomeActivityTask instances that differ only in
   * their byte tag, with tags 0 to 23 each used once across the eight delegates. The state and
   * both launchers are also created here, before onCreate runs.
   */
  public TerHomeActivity() {
    homeViewModel$delegate = new ViewModelDelegate(Reflection.getOrCreateKotlinClass(VpnViewModel.class), new HomeActivityTask(this, (byte) 10), new HomeActivityTask(this, (byte) 16), new HomeActivityTask(this, (byte) 17));
    trialViewModel$delegate = new ViewModelDelegate(Reflection.getOrCreateKotlinClass(SubscriptionViewModel.class), new HomeActivityTask(this, (byte) 18), new HomeActivityTask(this, (byte) 19), new HomeActivityTask(this, (byte) 20));
    profileViewModel$delegate = new ViewModelDelegate(Reflection.getOrCreateKotlinClass(ReportViewModel.class), new HomeActivityTask(this, (byte) 21), new HomeActivityTask(this, (byte) 22), new HomeActivityTask(this, (byte) 23));
    configViewModel$delegate = new ViewModelDelegate(Reflection.getOrCreateKotlinClass(BillingPlanViewModel.class), new HomeActivityTask(this, (byte) 0), new HomeActivityTask(this, (byte) 1), new HomeActivityTask(this, (byte) 2));
    updateViewModel$delegate = new ViewModelDelegate(Reflection.getOrCreateKotlinClass(PerAppProxyViewModel.class), new HomeActivityTask(this, (byte) 3), new HomeActivityTask(this, (byte) 4), new HomeActivityTask(this, (byte) 5));
    connectionViewModel$delegate = new ViewModelDelegate(Reflection.getOrCreateKotlinClass(DiagnosticsViewModel.class), new HomeActivityTask(this, (byte) 6), new HomeActivityTask(this, (byte) 7), new HomeActivityTask(this, (byte) 8));
    supportViewModel$delegate = new ViewModelDelegate(Reflection.getOrCreateKotlinClass(NavigationViewModel.class), new HomeActivityTask(this, (byte) 9), new HomeActivityTask(this, (byte) 11), new HomeActivityTask(this, (byte) 12));
    dashboardViewModel$delegate = new ViewModelDelegate(Reflection.getOrCreateKotlinClass(CrashLogViewModel.class), new HomeActivityTask(this, (byte) 13), new HomeActivityTask(this, (byte) 14), new HomeActivityTask(this, (byte) 15));
    advancedMode = StateFactory.mutableStateOf(false);
    notificationLauncher = registerForResult(new TerHomeResultCallback(this, (byte) 1), new ResultContract((byte) 2));
    vpnPrepareLauncher = registerForResult(new TerHomeResultCallback(this, (byte) 0), new ResultContract((byte) 3));
  }

  /**
   * Passed as the mode to getSharedPreferences; 0 is the value of Context.MODE_PRIVATE.
   */
  public static final int DEFAULT_FLAG = 0;

  /**
   * A null intent does nothing. Each recognized extra is removed after it is acted on, so a second
   * pass over the same Intent object neither reloads the trial code nor navigates again.
   */
  public final void handleIntent(Intent intent) {
    if (intent != null && intent.getBooleanExtra("bind_trial", false)) {
      // Removed before loadTrialCode runs, so the flag is cleared even if that call throws.
      intent.removeExtra("bind_trial");
      getHomeViewModel().loadTrialCode();
    }
    String dest = intent != null ? intent.getStringExtra("ter_open") : null;
    // Only "support" and "update" navigate; any other value is ignored but still removed below.
    if (dest != null) {
      switch (dest) {
        case "support": {
          MutableStateFlow navigation = getSupportViewModel().state;
          Object current;
          List backStack;
          AccountTab tab;
          // Replaces the whole navigation state with the Account tab and a back stack holding only
          // Support. The new value ignores the old one, and compareAndSet retries only if another
          // writer changed the flow between getValue and the set.
          do {
            current = navigation.getValue();
            backStack = CollectionsKt.listOf(NavigationTarget.Support);
            tab = AccountTab.Account;
          } while (!navigation.compareAndSet(current, new NavigationState(tab, backStack)));
          break;
        }
        case "update": {
          MutableStateFlow navigation = getSupportViewModel().state;
          Object current;
          List backStack;
          AccountTab tab;
          // Same replacement as above, for the More tab with only Update on the back stack.
          do {
            current = navigation.getValue();
            backStack = CollectionsKt.listOf(NavigationTarget.Update);
            tab = AccountTab.More;
          } while (!navigation.compareAndSet(current, new NavigationState(tab, backStack)));
          break;
        }
      }
    }
    if (intent != null) intent.removeExtra("ter_open");
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // periodic update check every 12 hours, only on a connected network
    final WorkRequest.Builder workRequestBuilder = new PeriodicWorkRequest.Builder(TerUpdateWorker.class, 12L, TimeUnit.HOURS);
    // Apart from NetworkType.CONNECTED, every argument passed to Constraints is null, false, -1 or
    // an empty set.
    final LinkedHashSet emptyTriggers = new LinkedHashSet<>();
    final NetworkRequestCompat networkRequirements = new NetworkRequestCompat(null);
    final Set triggers = CollectionsKt.toSet(emptyTriggers);
    final Constraints constraints = new Constraints(networkRequirements, NetworkType.CONNECTED, false, false, false, false, -1L, -1L, triggers);
    ((WorkSpec) workRequestBuilder.workSpec).constraints = constraints;
    PeriodicWorkRequest workRequest = (PeriodicWorkRequest) workRequestBuilder.build();
    // A unique name with KEEP leaves an already scheduled check under "ter_update_check" as it is,
    // so running onCreate on every creation does not restart the 12-hour period.
    WorkManagerCompat.getInstance(this).enqueue(
            "ter_update_check",
            ExistingPeriodicWorkPolicy.KEEP,
            workRequest
    );
    // Forwarding happens only on a fresh creation, not a restore from saved state, and only when
    // the intent has neither a "ter_open" destination nor a true "bind_trial" flag, so those
    // requests stay here. startActivity does not finish this activity, which remains below
    // MainActivity.
    if (savedInstanceState == null) {
      final Intent intent = getIntent();
      if ((intent != null ? intent.getStringExtra("ter_open") : null) == null && !getIntent().getBooleanExtra("bind_trial", false)) {
        final SharedPreferences sharedPreferences = getSharedPreferences("ter_mode", DEFAULT_FLAG);
        // onResume stores false under this key each time the activity resumes, so a true value
        // here was stored after the last resume.
        if (sharedPreferences.getBoolean("advanced", false)) {
          final Context context = this;
          final Class<MainActivity> mainActivityClass = MainActivity.class;
          final Intent intentToStart = new Intent(context, mainActivityClass);
          startActivity(intentToStart);
        }
      }
    }
    // Runs on every creation, restores included, after the forwarding check has read the same
    // extras.
    final Intent intent = getIntent();
    handleIntent(intent);
    BuildersKt.launch(ComposeCore.lifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TerHomeSuspendLambda(this, null, (byte) 1)
    );
  }

  @Override
  public final void onNewIntent(Intent intent) {
    final Intent intent_ = intent;
    super.onNewIntent(intent_);
    // setIntent comes first so getIntent returns the new intent from here on; handleIntent then
    // strips the handled extras from it.
    setIntent(intent_);
    final Intent intent__ = intent_;
    handleIntent(intent__);
  }

  @Override
  public final void onPause() {
    super.onPause();
    final VpnViewModel homeViewModel = getHomeViewModel();
    // Paired with the onAppResumed call in onResume.
    homeViewModel.appInForeground = false;
  }

  @Override
  public final void onResume() {
    super.onResume();
    final SharedPreferences sharedPreferences = getSharedPreferences("ter_mode", DEFAULT_FLAG);
    // apply writes to disk asynchronously, but the in-memory value is false at once, so later
    // reads in this process see false.
    sharedPreferences.edit().putBoolean("advanced", false).apply();
    final VpnViewModel homeViewModel = getHomeViewModel();
    homeViewModel.onAppResumed();
    VpnViewModel homeViewModel2 = getHomeViewModel();
    // Launched in the view model's own scope on the main dispatcher rather than in this activity's
    // lifecycle scope.
    BuildersKt.launch(ViewModelKt.getViewModelScope(homeViewModel2), Dispatchers.getMain(), CoroutineStart.DEFAULT, new SetupTaskLambda(homeViewModel2, null,
                    (byte) 5));
    final SubscriptionViewModel trialVm = (SubscriptionViewModel) this.trialViewModel$delegate.getValue();
    MutableStateFlow stateFlow = trialVm.uiState;
    Object currentState;
    AccountState newState;
    // Builds the new state from the current one through AccountState.copy, recomputing
    // checkPermission on every attempt. compareAndSet retries when another writer changed uiState
    // in between, so that writer's update is not overwritten with a stale copy.
    do {
      currentState = stateFlow.getValue();
      newState = AccountState.copy(
              (AccountState) currentState, false, false, null, null, null, null, null,
              null, null, null, false, null, null, null, false, null, false, null, false, null,
              PermissionUtils.checkPermission(trialVm.application), null,
              12582911
      );
    } while (!stateFlow.compareAndSet(currentState, newState));
    BuildersKt.launch(ComposeCore.lifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TerHomeSuspendLambda(this, null, (byte) 2)
    );
  }

  @Override
  public final void Content(int $changed, UiComposer $composer) {
    // $dirty gains 4 when the composer reports this activity changed and 2 otherwise.
    // shouldExecute decides whether the body runs; otherwise skipToGroupEnd keeps the previous
    // output.
    $composer.startRestartGroup(-3645014);
    int $dirty = $changed | ($composer.changed(this) ? 4 : 2);
    if ($composer.shouldExecute($dirty & 1, ($dirty & 3) != 2)) {
      // Both calls turn view model flows into state read during this pass; changes in either
      // invalidate the back-handler callback below.
      final MutableState uiState = StateCollector.collectAsState(
              getHomeViewModel().uiStateFlow, $composer, 0
      );
      final MutableState supportState = StateCollector.collectAsState(getSupportViewModel().stateFlow,
              $composer, 0
      );
      // Each cached callback reuses the remembered value unless a key changed or the slot still
      // holds EMPTY_MARKER. This one is keyed on both collected states as well as this activity
      // because it is built from them, while the others are keyed on this activity only. The
      // rememberedValue calls run in the same order on every pass.
      boolean variantTaskStale = $composer.changed(uiState) | $composer.changed(this) | $composer.changed(supportState);
      Object variantTask = $composer.rememberedValue();
      EmptyValue empty = Markers.EMPTY_MARKER;
      if (variantTaskStale || variantTask == empty) {
        variantTask = new VariantTask(this, uiState, supportState, (byte) 18);
        $composer.updateRememberedValue(variantTask);
      }
      BackHandlers.backHandler(false, (Callback2) variantTask, $composer, 0, 1);

      boolean callbackVariant1Stale = $composer.changed(this);
      Object callbackVariant1 = $composer.rememberedValue();
      if (callbackVariant1Stale || callbackVariant1 == empty) {
        callbackVariant1 = new TerHomeCallback(this, (byte) 1);
        $composer.updateRememberedValue(callbackVariant1);
      }

      boolean payPageStale = $composer.changed(this);
      Object onOpenPayPage = $composer.rememberedValue();
      if (payPageStale || onOpenPayPage == empty) {
        // Wraps a reference to openPayPage(String), named by its method name and JVM descriptor.
        ShareLinkImporter payPageReference = new ShareLinkImporter(1, this, TerHomeActivity.class, "openPayPage", "openPayPage(Ljava/lang/String;)V", 0,
                (byte) 19);
        $composer.updateRememberedValue(payPageReference);
        onOpenPayPage = payPageReference;
      }

      boolean callbackVariant2Stale = $composer.changed(this);
      Object callbackVariant2 = $composer.rememberedValue();
      if (callbackVariant2Stale || callbackVariant2 == empty) {
        callbackVariant2 = new TerHomeCallback(this, (byte) 2);
        $composer.updateRememberedValue(callbackVariant2);
      }

      boolean handlerVariant1Stale = $composer.changed(this);
      Object handlerVariant1 = $composer.rememberedValue();
      if (handlerVariant1Stale || handlerVariant1 == empty) {
        handlerVariant1 = new TerHomeHandler(this, (byte) 1);
        $composer.updateRememberedValue(handlerVariant1);
      }

      boolean handlerVariant2Stale = $composer.changed(this);
      Object handlerVariant2 = $composer.rememberedValue();
      if (handlerVariant2Stale || handlerVariant2 == empty) {
        handlerVariant2 = new TerHomeHandler(this, (byte) 2);
        $composer.updateRememberedValue(handlerVariant2);
      }

      boolean handlerVariant3Stale = $composer.changed(this);
      Object handlerVariant3 = $composer.rememberedValue();
      if (handlerVariant3Stale || handlerVariant3 == empty) {
        handlerVariant3 = new TerHomeHandler(this, (byte) 3);
        $composer.updateRememberedValue(handlerVariant3);
      }

      boolean handlerVariant4Stale = $composer.changed(this);
      Object handlerVariant4 = $composer.rememberedValue();
      if (handlerVariant4Stale || handlerVariant4 == empty) {
        handlerVariant4 = new TerHomeHandler(this, (byte) 4);
        $composer.updateRememberedValue(handlerVariant4);
      }

      boolean vpnSettingsStale = $composer.changed(this);
      Object onOpenVpnSettings = $composer.rememberedValue();
      if (vpnSettingsStale || onOpenVpnSettings == empty) {
        // Reference to openVpnSettings, cached like the others so TerHomeScreen receives the same
        // object while this activity is unchanged.
        NullaryMethodReference vpnSettingsReference = new NullaryMethodReference(0, this, TerHomeActivity.class, "openVpnSettings", "openVpnSettings()V", 0, (byte) 14);
        $composer.updateRememberedValue(vpnSettingsReference);
        onOpenVpnSettings = vpnSettingsReference;
      }

      boolean notificationsStale = $composer.changed(this);
      Object onAskNotifications = $composer.rememberedValue();
      if (notificationsStale || onAskNotifications == empty) {
        NullaryMethodReference notificationsReference = new NullaryMethodReference(0, this, TerHomeActivity.class, "askNotifications", "askNotifications()V", 0,
                (byte) 15);
        $composer.updateRememberedValue(notificationsReference);
        onAskNotifications = notificationsReference;
      }

      // Arguments are positional: three Function1 callbacks, then six Callback2 callbacks.
      // Swapping two of the same type still compiles but wires the wrong action.
      final PrefsHolder prefs = new PrefsHolder((Function1) callbackVariant1, (Function1) onOpenPayPage, (Function1) callbackVariant2, (Callback2) handlerVariant1, (Callback2) handlerVariant2, (Callback2) handlerVariant3, (Callback2) handlerVariant4, (Callback2) onOpenVpnSettings, (Callback2) onAskNotifications);
      // Rebuilt on every executed pass from the eight view model delegates rather than remembered.
      final ToggleStates toggles = new ToggleStates(getHomeViewModel(), (SubscriptionViewModel) this.trialViewModel$delegate.getValue(), (ReportViewModel) this.profileViewModel$delegate.getValue(), (BillingPlanViewModel) this.configViewModel$delegate.getValue(), (PerAppProxyViewModel) this.updateViewModel$delegate.getValue(), (DiagnosticsViewModel) this.connectionViewModel$delegate.getValue(), getSupportViewModel(), (CrashLogViewModel) this.dashboardViewModel$delegate.getValue());
      final boolean advancedMode = (Boolean) this.advancedMode.getValue();

      boolean toggleStale = $composer.changed(this);
      Object onToggleChanged = $composer.rememberedValue();
      if (toggleStale || onToggleChanged == empty) {
        onToggleChanged = new TerHomeCallback(this, (byte) 0);
        $composer.updateRememberedValue(onToggleChanged);
      }

      boolean continueStale = $composer.changed(this);
      Object onContinueSetup = $composer.rememberedValue();
      if (continueStale || onContinueSetup == empty) {
        onContinueSetup = new TerHomeHandler(this, (byte) 0);
        $composer.updateRememberedValue(onContinueSetup);
      }

      TerHomeScreen.Content(toggles, prefs, advancedMode, (Function1) onToggleChanged, (Callback2) onContinueSetup, $composer, 8);
    } else {
      $composer.skipToGroupEnd();
    }
    // When the composer returns a scope, its update block is set so this activity's Content can
    // run again with the same $changed value.
    RestartScope scopeUpdate = $composer.endRestartGroup();
    if (scopeUpdate != null) {
      scopeUpdate.updateBlock = new ActivityContentRestart(this, $changed, (byte) 2);
    }
  }

  /** Opens the payment page in the browser. */
  public final void openPayPage(String url) {
    FileHelper.openUrl(this, url);
  }

  /** Opens the system's VPN settings, where the always-on VPN and its blocking are set. */
  public final void openVpnSettings() {
    // If no activity handles the VPN settings action, the wireless settings screen is opened
    // instead.
    try {
      startActivity(new Intent(Settings.ACTION_VPN_SETTINGS));
    } catch (ActivityNotFoundException e) {
      startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));
    }
  }

  /** Asks for the notification permission; its answer goes to the notification launcher's callback. */
  public final void askNotifications() {
    // The notification permission is requested only on API 33 and above; on older versions nothing
    // is launched and the launcher's callback is not reached.
    if (Build.VERSION.SDK_INT >= 33) {
      notificationLauncher.launch("android.permission.POST_NOTIFICATIONS");
    }
  }

  public final NavigationViewModel getSupportViewModel() {
    return (NavigationViewModel) this.supportViewModel$delegate.getValue();
  }

  /**
   * Used by handleIntent, the lifecycle methods and Content, and each call asks the delegate
   * again.
   */
  public final VpnViewModel getHomeViewModel() {
    return (VpnViewModel) this.homeViewModel$delegate.getValue();
  }
}
