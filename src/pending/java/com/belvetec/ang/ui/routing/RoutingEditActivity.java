package com.belvetec.ang.ui.routing;

import android.os.Build;
import android.os.Bundle;

import com.belvetec.ang.dto.entities.RulesetItem;
import com.belvetec.ang.enums.EConfigType;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActionDispatcher2;
import unnamed.Callback2;
import unnamed.ComposeSentinels;
import unnamed.EmptyMarker;
import unnamed.FilteredSequence;
import unnamed.IterableAdapter;
import unnamed.LambdaDispatcher2;
import unnamed.ListUtils2;
import unnamed.LocalizedActivity;
import unnamed.MappedSequence;
import unnamed.MmkvStore;
import unnamed.OperationUtils;
import unnamed.OutboundDefaults;
import unnamed.PropertyChecks;
import unnamed.ReferenceHolder;
import unnamed.RestartScope;
import unnamed.RoutingEditLambda;
import unnamed.RoutingEditScreen;
import unnamed.SequenceLambda;
import unnamed.Sequences;
import unnamed.UiComposer;
import unnamed.ValueCallback;

/**
 * Screen for editing one routing ruleset, chosen by the index from indexDelegate. All data is
 * loaded in onCreate before the first render.
 */
public final class RoutingEditActivity extends LocalizedActivity {
   public static final int $stable = 0;
   public final ReferenceHolder indexDelegate;
   public RulesetItem ruleset;
   public boolean routeOnlyEnabled;
   public List outboundSuggestions;

   public RoutingEditActivity() {
      this.indexDelegate = new ReferenceHolder(new RoutingEditLambda(this, (byte)0));
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      int index = this.getIndex();
      ArrayList rulesets;
      // A negative index, or no stored rulesets, leaves ruleset null.
      this.ruleset = index >= 0 && (rulesets = MmkvStore.getRulesets()) != null && !rulesets.isEmpty() ? (RulesetItem)rulesets.get(index) : null;
      // Suggested outbound tags: the built-in ones plus ones derived from the stored servers
      this.outboundSuggestions = ListUtils2.toList(ListUtils2.toSet(ListUtils2.plus(ListUtils2.toList((Iterable)OutboundDefaults.TAGS), Sequences.toList(Sequences.distinct(new FilteredSequence(new MappedSequence((byte)4, new SequenceLambda((byte)26), new FilteredSequence(Sequences.mapNotNull(new IterableAdapter(MmkvStore.getServerList(), (byte)1), new SequenceLambda((byte)25)), true, new ActionDispatcher2(OperationUtils.setOf(EConfigType.CUSTOM), (byte)11))), true, new SequenceLambda((byte)27)))))));
      // Route-only needs API 29 or newer, pref_use_hev_tunnel_v2 turned off (it defaults to on)
      // and pref_route_only_enabled turned on (it defaults to off).
      this.routeOnlyEnabled = Build.VERSION.SDK_INT >= 29 && !MmkvStore.settingsStorage().getBoolean("pref_use_hev_tunnel_v2", true) && MmkvStore.settingsStorage().getBoolean("pref_route_only_enabled", false);
   }

   @Override
   public final void renderContent(int $changed, UiComposer $composer) {
      $composer.beginGroup(1630297688);
      // The low two bits equal 2 only when this instance is unchanged. Only in that case may the
      // group be skipped.
      int dirty = ($composer.instanceChanged(this) ? 4 : 2) | $changed;
      if ($composer.shouldRender(dirty & 1, (dirty & 3) != 2)) {
         int index = this.getIndex();
         RulesetItem ruleset = this.ruleset;
         List outboundSuggestions = this.outboundSuggestions;
         // outboundSuggestions is set in onCreate, so rendering before that throws.
         if (outboundSuggestions == null) {
            PropertyChecks.throwUninitialized("outboundSuggestions");
            throw null;
         }

         boolean routeOnlyEnabled = this.routeOnlyEnabled;
         boolean changed = $composer.instanceChanged(this);
         // Remembered slots are read by position. Back, save and delete must keep this order on
         // every render. Each callback is rebuilt only when this activity instance changes or its
         // slot is still empty.
         Object onBackClicked = $composer.rememberedValue();
         EmptyMarker empty = ComposeSentinels.EMPTY;
         if (changed || onBackClicked == empty) {
            onBackClicked = new RoutingEditLambda(this, (byte)1);
            $composer.updateRememberedValue(onBackClicked);
         }

         Callback2 backCallback = (Callback2)onBackClicked;
         changed = $composer.instanceChanged(this);
         Object onSaveClicked = $composer.rememberedValue();
         if (changed || onSaveClicked == empty) {
            onSaveClicked = new ActionDispatcher2(this, (byte)2);
            $composer.updateRememberedValue(onSaveClicked);
         }

         ValueCallback saveCallback = (ValueCallback)onSaveClicked;
         changed = $composer.instanceChanged(this);
         Object onDeleteClicked = $composer.rememberedValue();
         if (changed || onDeleteClicked == empty) {
            onDeleteClicked = new RoutingEditLambda(this, (byte)2);
            $composer.updateRememberedValue(onDeleteClicked);
         }

         RoutingEditScreen.show(index, ruleset, outboundSuggestions, routeOnlyEnabled, backCallback, saveCallback, (Callback2)onDeleteClicked, $composer, RulesetItem.$stable << 3);
      } else {
         $composer.skipGroup();
      }

      RestartScope scope = $composer.endGroup();
      if (scope != null) {
         // Re-runs this content when the group is restarted
         scope.updateBlock = new LambdaDispatcher2(this, $changed, (byte)1);
      }

   }

   /**
    * The index comes from indexDelegate and is read again on every call.
    */
   public final int getIndex() {
      return ((Number)this.indexDelegate.getValue()).intValue();
   }
}
