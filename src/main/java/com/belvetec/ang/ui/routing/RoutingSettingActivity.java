/*
 * Hosts the routing settings screen. It keeps the routing domain strategy in observable state and
 * gets a RoutingViewModel through a lazy delegate. Both are passed with eight callbacks to
 * AppCompatUtil.RoutingSettingsImport. onCreate fills the strategy state from storage, onResume
 * asks the view model to reload each time the activity returns, and renderContent rebuilds the
 * callbacks only when this activity's change bits are set.
 */
package com.belvetec.ang.ui.routing;

import android.os.Bundle;

import online.lanvetro.ter.R;

import unnamed.AppCompatUtil;
import unnamed.BaseComposeActivity;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Reflection;

import unnamed.Action1;
import unnamed.Callback2;
import unnamed.ViewModelDelegate;
import unnamed.Markers;
import unnamed.EmptyValue;
import unnamed.LambdaDispatcher2;
import unnamed.MmkvStore;
import unnamed.MutableState;
import unnamed.RestartScope;
import unnamed.RoutingSettingAction;
import unnamed.RoutingSettingTask;
import unnamed.RoutingViewModel;
import unnamed.StateFactory;
import unnamed.UiComposer;
import unnamed.ViewModelLambda;

public final class RoutingSettingActivity extends BaseComposeActivity {
   public static final int stableValue = 0;
   /**
    * Resolves the RoutingViewModel on first getValue from the three ViewModelLambda suppliers;
    * onResume and renderContent both go through this delegate.
    */
   public final ViewModelDelegate viewModelDelegate;
   /**
    * Starts empty and is overwritten in onCreate, so renderContent sees the stored or default
    * strategy once onCreate has run.
    */
   public final MutableState domainStrategyState = StateFactory.mutableStateOf("");

   public RoutingSettingActivity() {
      this.viewModelDelegate = new ViewModelDelegate(Reflection.getOrCreateKotlinClass(RoutingViewModel.class), new ViewModelLambda(this, (byte)1), new ViewModelLambda(this, (byte)0), new ViewModelLambda(this, (byte)2));
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      MutableState state = this.domainStrategyState;
      // A stored strategy wins. With none stored, the first entry of this array is used, and an
      // empty array would make first() throw NoSuchElementException.
      String[] strategies = this.getResources().getStringArray(R.array.routing_domain_strategy);
      boolean loaded = MmkvStore.ready;
      String strategy = MmkvStore.settings().decodeString("pref_routing_domain_strategy");
      if (strategy == null) {
         strategy = (String)ArraysKt.first(strategies);
      }

      state.setValue(strategy);
   }

   @Override
   public final void onResume() {
      // The reload follows the super call on every resume, so the view model's data is refreshed
      // whenever the activity comes back to the foreground.
      super.onResume();
      ((RoutingViewModel)this.viewModelDelegate.getValue()).reload();
   }

   @Override
   public final void renderContent(int $changed, UiComposer $composer) {
      $composer.startRestartGroup(-1715398824);
      // Uses changed(this) rather than changedInstance; 4 means changed and 2 unchanged, merged
      // with the caller's bits.
      int dirty = ($composer.changed(this) ? 4 : 2) | $changed;
      if ($composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
         RoutingViewModel viewModel = (RoutingViewModel)this.viewModelDelegate.getValue();
         // Only this activity's bits of dirty (mask 14) decide whether the callbacks are rebuilt.
         // For example, dirty 6 gives 6 & 14 = 6, not 4, so the remembered callbacks are reused,
         // while dirty 4 rebuilds all eight.
         boolean changed = (dirty & 14) == 4;
         Object remembered = $composer.rememberedValue();
         EmptyValue empty = Markers.EMPTY_MARKER;
         // The eight remember steps run in the same order on each composition so each one reads
         // back the callback it stored, and one shared changed flag makes them all rebuild
         // together.
         if (changed || remembered == empty) {
            remembered = new RoutingSettingTask(this, (byte)0);
            $composer.updateRememberedValue(remembered);
         }

         Callback2 onCustomRulesetOutboundTagSelected = (Callback2)remembered;
         remembered = $composer.rememberedValue();
         if (changed || remembered == empty) {
            remembered = new RoutingSettingTask(this, (byte)1);
            $composer.updateRememberedValue(remembered);
         }

         Callback2 onCustomRulesetDomainStrategySelected = (Callback2)remembered;
         remembered = $composer.rememberedValue();
         if (changed || remembered == empty) {
            remembered = new RoutingSettingAction(this, (byte)0);
            $composer.updateRememberedValue(remembered);
         }

         Action1 onRuleSetImportByManualClicked = (Action1)remembered;
         remembered = $composer.rememberedValue();
         if (changed || remembered == empty) {
            remembered = new RoutingSettingAction(this, (byte)1);
            $composer.updateRememberedValue(remembered);
         }

         Action1 onRuleSetImportByQrCodeClicked = (Action1)remembered;
         remembered = $composer.rememberedValue();
         if (changed || remembered == empty) {
            remembered = new RoutingSettingAction(this, (byte)2);
            $composer.updateRememberedValue(remembered);
         }

         Action1 onRuleSetExportToClipboardClicked = (Action1)remembered;
         remembered = $composer.rememberedValue();
         if (changed || remembered == empty) {
            remembered = new RoutingSettingTask(this, (byte)2);
            $composer.updateRememberedValue(remembered);
         }

         Callback2 onGeoFilesSourcesChanged = (Callback2)remembered;
         remembered = $composer.rememberedValue();
         if (changed || remembered == empty) {
            remembered = new RoutingSettingTask(this, (byte)3);
            $composer.updateRememberedValue(remembered);
         }

         Callback2 onGeoFileDownloadClicked = (Callback2)remembered;
         remembered = $composer.rememberedValue();
         if (changed || remembered == empty) {
            remembered = new RoutingSettingTask(this, (byte)4);
            $composer.updateRememberedValue(remembered);
         }

         Callback2 onBackClicked = (Callback2)remembered;
         // The final 8 is the change-flag word passed on to the screen function.
         AppCompatUtil.RoutingSettingsImport(viewModel, this.domainStrategyState, onCustomRulesetOutboundTagSelected, onCustomRulesetDomainStrategySelected, onRuleSetImportByManualClicked, onRuleSetImportByQrCodeClicked, onRuleSetExportToClipboardClicked, onGeoFilesSourcesChanged, onGeoFileDownloadClicked, onBackClicked, $composer, 8);
      } else {
         $composer.skipToGroupEnd();
      }

      RestartScope scope = $composer.endRestartGroup();
      if (scope != null) {
         // Re-runs this content when the group is restarted
         scope.updateBlock = new LambdaDispatcher2(this, $changed, (byte)2);
      }

   }
}
