package com.belvetec.ang.ui.server;

import com.belvetec.ang.enums.EConfigType;

import online.lanvetro.ter.R;

import unnamed.ButtonKit;
import unnamed.Callback2;
import unnamed.ComposeContentLambda;
import unnamed.ComposeSentinels;
import unnamed.ComposeUtils;
import unnamed.ComposeUtils2;
import unnamed.CoroutineTask2;
import unnamed.EmptyMarker;
import unnamed.FieldUpdateLambda;
import unnamed.FlowBuilders;
import unnamed.LambdaDispatcher2;
import unnamed.ProfileConfig;
import unnamed.ProfileEditActivity;
import unnamed.ProfileStateLambda;
import unnamed.RestartLambda;
import unnamed.RestartScope;
import unnamed.TaskScope;
import unnamed.UiComposer;
import unnamed.ValueCallback;

/**
 * Profile editor for HTTP servers. The config type is fixed to HTTP and cannot be changed.
 */
public final class ServerHttpActivity extends ProfileEditActivity {
   public static final int $stable = 0;
   public final EConfigType configType;

   public ServerHttpActivity() {
      this.configType = EConfigType.HTTP;
   }

   @Override
   public final EConfigType getDefaultConfigType() {
      return this.configType;
   }

   /**
    * Renders two fields. The security value appears under the server_lab_security4 label, and the
    * password under the server_lab_id4 label.
    */
   public final void renderCredentials(ProfileConfig profile, UiComposer $composer, int $changed) {
      $composer.beginGroup(-1969938843);
      // Bits 1 to 3 equal 4 when profile is a new value. Both field callbacks are then rebuilt so
      // they write into the current profile and not a stale one.
      int dirty = $changed | ($composer.valueChanged(profile) ? 4 : 2);
      if ($composer.shouldRender(dirty & 1, (dirty & 3) != 2)) {
         String securityLabel = FlowBuilders.getString(R.string.server_lab_security4, $composer);
         String security = (String)profile.securityState.getValue();
         boolean profileChanged = false;
         int profileDirty = dirty & 14;
         boolean securityChanged;
         if (profileDirty == 4) {
            securityChanged = true;
         } else {
            securityChanged = false;
         }

         Object onSecurityChanged = $composer.rememberedValue();
         EmptyMarker empty = ComposeSentinels.EMPTY;
         if (securityChanged || onSecurityChanged == empty) {
            onSecurityChanged = new FieldUpdateLambda(profile, (byte)25);
            $composer.updateRememberedValue(onSecurityChanged);
         }

         ComposeUtils.LabeledTextButton(securityLabel, security, (ValueCallback)onSecurityChanged, null, false, 0, null, 0, false, null, $composer, 0, 1016);
         String idLabel = FlowBuilders.getString(R.string.server_lab_id4, $composer);
         String password = profile.getPassword();
         if (profileDirty == 4) {
            profileChanged = true;
         }

         Object onPasswordChanged = $composer.rememberedValue();
         if (profileChanged || onPasswordChanged == empty) {
            onPasswordChanged = new FieldUpdateLambda(profile, (byte)26);
            $composer.updateRememberedValue(onPasswordChanged);
         }

         ComposeUtils.LabeledTextButton(idLabel, password, (ValueCallback)onPasswordChanged, null, false, 0, null, 0, false, null, $composer, 0, 1016);
      } else {
         $composer.skipGroup();
      }

      RestartScope scope = $composer.endGroup();
      if (scope != null) {
         // Re-runs this content when the group is restarted
         scope.updateBlock = new RestartLambda((byte)28, $changed, this, profile);
      }

   }

   @Override
   public final void renderContent(int $changed, UiComposer $composer) {
      $composer.beginGroup(-1738989003);
      int dirty = ($composer.valueChanged(this) ? 4 : 2) | $changed;
      if ($composer.shouldRender(dirty & 1, (dirty & 3) != 2)) {
         Object remembered = $composer.rememberedValue();
         EmptyMarker empty = ComposeSentinels.EMPTY;
         // No inputs are checked here, so the task scope is created once and kept for the life of
         // this group.
         if (remembered == empty) {
            remembered = ButtonKit.createScope($composer);
            $composer.updateRememberedValue(remembered);
         }

         TaskScope scope = (TaskScope)remembered;
         // With no inputs, the state is never reset by an input change. profileFactory supplies
         // the initial profile.
         Object[] inputs = new Object[0];
         int selfDirty = dirty & 14;
         boolean selfChanged;
         if (selfDirty == 4) {
            selfChanged = true;
         } else {
            selfChanged = false;
         }

         Object initializer = $composer.rememberedValue();
         if (selfChanged || initializer == empty) {
            initializer = new ProfileStateLambda(this, (byte)0);
            $composer.updateRememberedValue(initializer);
         }

         Callback2 profileFactory = (Callback2)initializer;
         ProfileConfig profile = (ProfileConfig)FlowBuilders.rememberState(inputs, ProfileConfig.EMPTY_ENCODER, profileFactory, $composer, 0);
         EConfigType type = this.configType;
         // Set on every render, so the profile carries HTTP whatever the factory loaded.
         profile.setConfigType(type);
         String title = type.toString();
         // Rebuilt when either the profile instance or this activity changes. Otherwise the save
         // would act on an old profile.
         boolean saveChanged = $composer.instanceChanged(profile) | selfChanged;
         Object onSave = $composer.rememberedValue();
         if (saveChanged || onSave == empty) {
            onSave = new CoroutineTask2(this, profile, (byte)18);
            $composer.updateRememberedValue(onSave);
         }

         Callback2 saveCallback = (Callback2)onSave;
         ComposeContentLambda content = new ComposeContentLambda(this, profile, (byte)9);
         // Moves this activity's change bits 1 to 3 into bits 10 to 12 and merges them with the
         // fixed 0x1180. For example, dirty 4 gives 4 << 9 = 0x800, so the flags become 0x1980.
         this.renderDeleteConfirmation(title, saveCallback, ComposeUtils2.composableLambda(-895708550, content, $composer), $composer, 0x1180 | dirty << 9 & 0x1c00);
      } else {
         $composer.skipGroup();
      }

      RestartScope restartScope = $composer.endGroup();
      if (restartScope != null) {
         // Re-runs this content when the group is restarted
         restartScope.updateBlock = new LambdaDispatcher2(this, $changed, (byte)13);
      }

   }
}
