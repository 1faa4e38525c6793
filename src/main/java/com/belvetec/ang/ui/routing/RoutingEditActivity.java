/*
 * Loads one routing ruleset for editing and hands it to the shared RoutingRules.EditRuleset
 * screen. onCreate must run before Content. It resolves the ruleset from the stored list using the
 * lazily computed index, builds the outbound tag suggestions, and reads whether route-only mode
 * applies. Content reads those fields and passes them, with back, save and delete callbacks, to
 * EditRuleset.
 */
package com.belvetec.ang.ui.routing;

import android.os.Build;
import android.os.Bundle;

import com.belvetec.ang.dto.entities.RulesetItem;
import com.belvetec.ang.enums.EConfigType;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActionDispatcher2;
import unnamed.Callback2;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.sequences.FilteringSequence;
import kotlin.sequences.SequencesKt;
import kotlin.sequences.TransformingSequence;

import unnamed.Action1;
import unnamed.Equality;
import unnamed.EmptyValue;
import unnamed.Markers;
import unnamed.LambdaDispatcher2;
import unnamed.LocalizedActivity;
import unnamed.MmkvStore;
import unnamed.RoutingConstants;
import unnamed.RestartScope;
import unnamed.RoutingEditLambda;
import unnamed.RoutingRules;
import unnamed.SubEditSequenceLambda;
import unnamed.UiComposer;

public final class RoutingEditActivity extends LocalizedActivity {
   public static final int $stable = 0;
   /**
    * Evaluated once, on the first getIndex call, by a RoutingEditLambda; getIndex unboxes the
    * stored Number.
    */
   public final Lazy indexDelegate;
   /**
    * Stays null when the index is negative or the stored ruleset list is absent or empty, and
    * EditRuleset receives that null as is.
    */
   public RulesetItem ruleset;
   public boolean routeOnlyEnabled;
   /**
    * Filled in onCreate; Content throws if it is still null when the screen is drawn.
    */
   public List outboundSuggestions;

   public RoutingEditActivity() {
      this.indexDelegate = LazyKt.lazy(new RoutingEditLambda(this, (byte)0));
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      int index = this.getIndex();
      ArrayList rulesets;
      // The index is checked first, so a negative index such as -1 gives null without reading the
      // stored list at all.
      this.ruleset = index >= 0 && (rulesets = MmkvStore.getRoutingRulesets()) != null && !rulesets.isEmpty() ? (RulesetItem)rulesets.get(index) : null;
      // Suggested outbound tags: the built-in ones plus ones derived from the stored servers
      this.outboundSuggestions = CollectionsKt.toList(CollectionsKt.toSet(CollectionsKt.plus(CollectionsKt.toList((Iterable)RoutingConstants.RESERVED_TAGS), SequencesKt.toList(SequencesKt.distinct(new FilteringSequence(new TransformingSequence(new FilteringSequence(SequencesKt.mapNotNull(CollectionsKt.asSequence(MmkvStore.getProfileIds()), new SubEditSequenceLambda((byte)25)), true, new ActionDispatcher2(SetsKt.setOf(EConfigType.CUSTOM), (byte)11)), new SubEditSequenceLambda((byte)26)), true, new SubEditSequenceLambda((byte)27)))))));
      // True only on API 29 or newer, with the hev tunnel pref off (it defaults to on) and the
      // route-only pref on (it defaults to off); with both defaults the result is false on every
      // API level.
      this.routeOnlyEnabled = Build.VERSION.SDK_INT >= 29 && !MmkvStore.settings().decodeBool("pref_use_hev_tunnel_v2", true) && MmkvStore.settings().decodeBool("pref_route_only_enabled", false);
   }

   @Override
   public final void Content(int $changed, UiComposer $composer) {
      $composer.startRestartGroup(1630297688);
      // Value 4 marks this activity instance as changed since the last composition and 2 as
      // unchanged; the caller's $changed bits are merged in.
      int dirty = ($composer.changedInstance(this) ? 4 : 2) | $changed;
      // The body is skipped only when nothing is marked changed and the composer allows skipping;
      // for example, dirty 2 with no forced bit goes to skipToGroupEnd.
      if ($composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
         int index = this.getIndex();
         RulesetItem ruleset = this.ruleset;
         List outboundSuggestions = this.outboundSuggestions;
         // If Content runs before onCreate, this is still null and ends in an
         // uninitialized-property exception rather than passing null on.
         if (outboundSuggestions == null) {
            Equality.throwUninitialized("outboundSuggestions");
            throw null;
         }

         boolean routeOnlyEnabled = this.routeOnlyEnabled;
         boolean changed = $composer.changedInstance(this);
         Object onBackClicked = $composer.rememberedValue();
         EmptyValue empty = Markers.EMPTY_MARKER;
         // Each callback is rebuilt only when the activity instance changed or nothing is
         // remembered yet. The three remember steps must keep this order so each one reads back
         // its own stored callback.
         if (changed || onBackClicked == empty) {
            onBackClicked = new RoutingEditLambda(this, (byte)1);
            $composer.updateRememberedValue(onBackClicked);
         }

         Callback2 backCallback = (Callback2)onBackClicked;
         changed = $composer.changedInstance(this);
         Object onSaveClicked = $composer.rememberedValue();
         if (changed || onSaveClicked == empty) {
            onSaveClicked = new ActionDispatcher2(this, (byte)2);
            $composer.updateRememberedValue(onSaveClicked);
         }

         Action1 saveCallback = (Action1)onSaveClicked;
         changed = $composer.changedInstance(this);
         Object onDeleteClicked = $composer.rememberedValue();
         if (changed || onDeleteClicked == empty) {
            onDeleteClicked = new RoutingEditLambda(this, (byte)2);
            $composer.updateRememberedValue(onDeleteClicked);
         }

         // The flags word carries RulesetItem's stability value shifted left by three places.
         RoutingRules.EditRuleset(index, ruleset, outboundSuggestions, routeOnlyEnabled, backCallback, saveCallback, (Callback2)onDeleteClicked, $composer, RulesetItem.$stable << 3);
      } else {
         $composer.skipToGroupEnd();
      }

      RestartScope scope = $composer.endRestartGroup();
      if (scope != null) {
         // Re-runs this content when the group is restarted
         scope.updateBlock = new LambdaDispatcher2(this, $changed, (byte)1);
      }

   }

   public final int getIndex() {
      return ((Number)this.indexDelegate.getValue()).intValue();
   }
}
