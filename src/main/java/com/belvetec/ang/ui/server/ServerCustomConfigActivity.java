/*
 * Shows one server's custom configuration for viewing or editing. The server id and an editable
 * flag come from lazy delegates. onCreate uses the id to load the profile's remarks and the raw
 * config text from MmkvStore. Content passes these, with three remembered callbacks, to
 * ResultUtils.showCustomConfig.
 */
package com.belvetec.ang.ui.server;

import android.os.Bundle;

import com.belvetec.ang.dto.entities.ProfileItem;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function2;

import unnamed.Action0;
import unnamed.CustomConfigLambda;
import unnamed.CustomConfigSaver;
import unnamed.EmptyValue;
import unnamed.LocalizedActivity;
import unnamed.Markers;
import unnamed.MmkvStore;
import unnamed.RestartScope;
import unnamed.ResultUtils;
import unnamed.UiComposer;

public final class ServerCustomConfigActivity extends LocalizedActivity {
   public static final int $stable = 0;
   public final Lazy guidDelegate;
   public final Lazy editableDelegate;
   /**
    * Both texts start empty so Content never receives null, even before onCreate fills them.
    */
   public String remarks;
   public String configJson;

   public ServerCustomConfigActivity() {
      this.guidDelegate = LazyKt.lazy(new CustomConfigLambda(this, (byte)0));
      this.editableDelegate = LazyKt.lazy(new CustomConfigLambda(this, (byte)1));
      this.remarks = "";
      this.configJson = "";
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      boolean loaded = MmkvStore.ready;
      ProfileItem profile = MmkvStore.decodeProfile(this.getGuid());
      String fallback = "";
      String profileRemarks;
      // A missing profile and a profile without remarks both give an empty string.
      if (profile == null || (profileRemarks = profile.getRemarks()) == null) {
         profileRemarks = "";
      }

      this.remarks = profileRemarks;
      String guid = this.getGuid();
      // The raw config is looked up under the same guid in the serverRaw store, and falls back to
      // an empty string when absent.
      String rawConfig = MmkvStore.serverRaw().decodeString(guid);
      this.configJson = rawConfig != null ? rawConfig : fallback;
   }

   @Override
   public final void Content(int $changed, UiComposer $composer) {
      $composer.startRestartGroup(561216991);
      int dirty = ($composer.changedInstance(this) ? 4 : 2) | $changed;
      if ($composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
         String guid = this.getGuid();
         boolean editable = (Boolean)this.editableDelegate.getValue();
         String remarks = this.remarks;
         String configJson = this.configJson;
         boolean changed = $composer.changedInstance(this);
         Object remembered = $composer.rememberedValue();
         EmptyValue empty = Markers.EMPTY_MARKER;
         // Callbacks are rebuilt only when the activity instance changes or nothing is remembered
         // yet; the three remember steps keep a fixed order.
         if (changed || remembered == empty) {
            remembered = new CustomConfigLambda(this, (byte)2);
            $composer.updateRememberedValue(remembered);
         }

         Action0 onConfigChanged = (Action0)remembered;
         changed = $composer.changedInstance(this);
         remembered = $composer.rememberedValue();
         if (changed || remembered == empty) {
            // The same CustomConfigSaver class also serves as the restart block below, through its
            // two-argument constructor.
            remembered = new CustomConfigSaver(this);
            $composer.updateRememberedValue(remembered);
         }

         Function2 onSaveClicked = (Function2)remembered;
         changed = $composer.changedInstance(this);
         remembered = $composer.rememberedValue();
         if (changed || remembered == empty) {
            remembered = new CustomConfigLambda(this, (byte)3);
            $composer.updateRememberedValue(remembered);
         }

         ResultUtils.showCustomConfig(guid, editable, remarks, configJson, onConfigChanged, onSaveClicked, (Action0)remembered, $composer, 0);
      } else {
         $composer.skipToGroupEnd();
      }

      RestartScope scope = $composer.endRestartGroup();
      if (scope != null) {
         // Re-runs this content when the group is restarted
         scope.updateBlock = new CustomConfigSaver(this, $changed);
      }

   }

   /**
    * The guid delegate runs once on first access; onCreate and Content both read the cached
    * result.
    */
   public final String getGuid() {
      return (String)this.guidDelegate.getValue();
   }
}
