package com.belvetec.ang.ui.server;

import android.os.Bundle;

import com.belvetec.ang.dto.entities.ProfileItem;

import unnamed.Callback2;
import unnamed.ComposeSentinels;
import unnamed.CustomConfigLambda;
import unnamed.CustomConfigSaver;
import unnamed.EmptyMarker;
import unnamed.LocalizedActivity;
import unnamed.MmkvStore;
import unnamed.PairCallback;
import unnamed.ReferenceHolder;
import unnamed.RestartScope;
import unnamed.ResultUtils;
import unnamed.UiComposer;

/**
 * Edits the raw JSON of the server profile named by getGuid. editableDelegate decides whether the
 * editor accepts changes.
 */
public final class ServerCustomConfigActivity extends LocalizedActivity {
   public static final int $stable = 0;
   public final ReferenceHolder guidDelegate;
   public final ReferenceHolder editableDelegate;
   public String remarks;
   public String configJson;

   public ServerCustomConfigActivity() {
      this.guidDelegate = new ReferenceHolder(new CustomConfigLambda(this, (byte)0));
      this.editableDelegate = new ReferenceHolder(new CustomConfigLambda(this, (byte)1));
      // Both start as "" so that rendering never sees null before onCreate runs.
      this.remarks = "";
      this.configJson = "";
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      boolean loaded = MmkvStore.loaded;
      ProfileItem profile = MmkvStore.decodeServerConfig(this.getGuid());
      String fallback = "";
      String profileRemarks;
      // A missing profile, or one with null remarks, shows empty remarks.
      if (profile == null || (profileRemarks = profile.getRemarks()) == null) {
         profileRemarks = "";
      }

      this.remarks = profileRemarks;
      String guid = this.getGuid();
      // The raw JSON is stored apart from the profile and keyed by guid. When nothing is stored,
      // the editor opens empty.
      String rawConfig = MmkvStore.serverRawStorage().getString(guid);
      this.configJson = rawConfig != null ? rawConfig : fallback;
   }

   @Override
   public final void renderContent(int $changed, UiComposer $composer) {
      $composer.beginGroup(561216991);
      int dirty = ($composer.instanceChanged(this) ? 4 : 2) | $changed;
      if ($composer.shouldRender(dirty & 1, (dirty & 3) != 2)) {
         String guid = this.getGuid();
         boolean editable = (Boolean)this.editableDelegate.getValue();
         String remarks = this.remarks;
         String configJson = this.configJson;
         // Callbacks are cached in positional slots and rebuilt only when this activity instance
         // changes or the slot is empty.
         boolean changed = $composer.instanceChanged(this);
         Object remembered = $composer.rememberedValue();
         EmptyMarker empty = ComposeSentinels.EMPTY;
         if (changed || remembered == empty) {
            remembered = new CustomConfigLambda(this, (byte)2);
            $composer.updateRememberedValue(remembered);
         }

         Callback2 onConfigChanged = (Callback2)remembered;
         changed = $composer.instanceChanged(this);
         remembered = $composer.rememberedValue();
         if (changed || remembered == empty) {
            remembered = new CustomConfigSaver(this);
            $composer.updateRememberedValue(remembered);
         }

         PairCallback onSaveClicked = (PairCallback)remembered;
         changed = $composer.instanceChanged(this);
         remembered = $composer.rememberedValue();
         if (changed || remembered == empty) {
            remembered = new CustomConfigLambda(this, (byte)3);
            $composer.updateRememberedValue(remembered);
         }

         ResultUtils.showCustomConfig(guid, editable, remarks, configJson, onConfigChanged, onSaveClicked, (Callback2)remembered, $composer, 0);
      } else {
         $composer.skipGroup();
      }

      RestartScope scope = $composer.endGroup();
      if (scope != null) {
         // Re-runs this content when the group is restarted
         scope.updateBlock = new CustomConfigSaver(this, $changed);
      }

   }

   /**
    * Read again from guidDelegate on every call.
    */
   public final String getGuid() {
      return (String)this.guidDelegate.getValue();
   }
}
