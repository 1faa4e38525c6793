/*
 * Edits an HTTP-type profile on top of ProfileEditorActivity, which supplies confirmDeleteDialog.
 * Content remembers a coroutine scope and a saveable ProfileConfig, and forces the profile's type
 * to HTTP on every composition. It then passes a save task and a content lambda to
 * confirmDeleteDialog. renderCredentials draws two text fields bound to the profile, with change
 * handlers rebuilt when the profile argument changes.
 */
package com.belvetec.ang.ui.server;

import com.belvetec.ang.enums.EConfigType;

import online.lanvetro.ter.R;

import kotlinx.coroutines.CoroutineScope;

import unnamed.Action0;
import unnamed.Action1;
import unnamed.ComposeUtils;
import unnamed.ComposeUtils2;
import unnamed.ComposeContentLambda2;
import unnamed.Effects;
import unnamed.EmptyValue;
import unnamed.FieldChangeHandler;
import unnamed.CoroutineTask2;
import unnamed.FormStateInit;
import unnamed.Markers;
import unnamed.ProfileConfig;
import unnamed.ProfileEditorActivity;
import unnamed.RenderFieldsUpdate;
import unnamed.LambdaDispatcher2;
import unnamed.ResourceText;
import unnamed.RestartScope;
import unnamed.UiComposer;

public final class ServerHttpActivity extends ProfileEditorActivity {
   public static final int $stable = 0;
   /**
    * Fixed to HTTP in the constructor; getConfigType returns it and Content applies it to the
    * profile.
    */
   public final EConfigType configType;

   public ServerHttpActivity() {
      this.configType = EConfigType.HTTP;
   }

   @Override
   public final EConfigType getConfigType() {
      return this.configType;
   }

   public final void renderCredentials(ProfileConfig profile, UiComposer $composer, int $changed) {
      $composer.startRestartGroup(-1969938843);
      // changed(profile) gives 4 when the profile argument differs from the last call and 2 when
      // it does not.
      int dirty = $changed | ($composer.changed(profile) ? 4 : 2);
      if ($composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
         String securityLabel = ResourceText.stringResource(R.string.server_lab_security4, $composer);
         // The first field is labelled with server_lab_security4 but shows and edits the profile's
         // username state.
         String security = (String)profile.getUsername().getValue();
         boolean profileChanged = false;
         int profileDirty = dirty & 14;
         boolean securityChanged;
         // Handlers are rebuilt only when the profile bits of dirty equal 4, meaning a new profile
         // object; for example, dirty 2 reuses the remembered handlers.
         if (profileDirty == 4) {
            securityChanged = true;
         } else {
            securityChanged = false;
         }

         Object onSecurityChanged = $composer.rememberedValue();
         EmptyValue empty = Markers.EMPTY_MARKER;
         if (securityChanged || onSecurityChanged == empty) {
            onSecurityChanged = new FieldChangeHandler(profile, (byte)4);
            $composer.updateRememberedValue(onSecurityChanged);
         }

         // The mask 1016 sets bits 3 to 9, one bit for each of the seven trailing placeholder
         // arguments.
         ComposeUtils.textField(securityLabel, security, (Action1)onSecurityChanged, null, false, 0, null, 0, false, null, $composer, 0, 1016);
         String idLabel = ResourceText.stringResource(R.string.server_lab_id4, $composer);
         // The second field reads currentPassword() instead of a state value, and its handler uses
         // a separate FieldChangeHandler tag.
         String password = profile.currentPassword();
         if (profileDirty == 4) {
            profileChanged = true;
         }

         Object onPasswordChanged = $composer.rememberedValue();
         if (profileChanged || onPasswordChanged == empty) {
            onPasswordChanged = new FieldChangeHandler(profile, (byte)5);
            $composer.updateRememberedValue(onPasswordChanged);
         }

         ComposeUtils.textField(idLabel, password, (Action1)onPasswordChanged, null, false, 0, null, 0, false, null, $composer, 0, 1016);
      } else {
         $composer.skipToGroupEnd();
      }

      RestartScope scope = $composer.endRestartGroup();
      if (scope != null) {
         // Re-runs this content when the group is restarted
         scope.updateBlock = new RenderFieldsUpdate((byte)4, $changed, this, profile);
      }

   }

   @Override
   public final void Content(int $changed, UiComposer $composer) {
      $composer.startRestartGroup(-1738989003);
      int dirty = ($composer.changed(this) ? 4 : 2) | $changed;
      if ($composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
         Object remembered = $composer.rememberedValue();
         EmptyValue empty = Markers.EMPTY_MARKER;
         // The coroutine scope is created once and kept; unlike the other remembered values, a
         // change of this activity does not replace it.
         if (remembered == empty) {
            remembered = Effects.rememberScope($composer);
            $composer.updateRememberedValue(remembered);
         }

         CoroutineScope scope = (CoroutineScope)remembered;
         // With no input keys, the saved profile is never reset by key changes. It is restored
         // through ProfileConfig.saver or, the first time, built by the FormStateInit factory.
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
            initializer = new FormStateInit(this, (byte)7);
            $composer.updateRememberedValue(initializer);
         }

         Action0 profileFactory = (Action0)initializer;
         ProfileConfig profile = (ProfileConfig)ResourceText.rememberSaveable(inputs, ProfileConfig.saver, profileFactory, $composer, 0);
         EConfigType type = this.configType;
         // Runs on every composition, so even a restored profile carries this activity's config
         // type.
         profile.updateType(type);
         String title = type.toString();
         // The save task captures both the profile and this activity, so it is rebuilt when either
         // of them changes.
         boolean saveChanged = $composer.changedInstance(profile) | selfChanged;
         Object onSave = $composer.rememberedValue();
         if (saveChanged || onSave == empty) {
            onSave = new CoroutineTask2(this, profile, (byte)18);
            $composer.updateRememberedValue(onSave);
         }

         Action0 saveCallback = (Action0)onSave;
         ComposeContentLambda2 content = new ComposeContentLambda2(this, profile, (byte)9);
         // dirty << 9 & 0x1c00 moves this activity's change bits (mask 14) up nine places; for
         // example, dirty 4 gives 0x800, so the flags word becomes 0x1980.
         this.confirmDeleteDialog(title, saveCallback, unnamed.BuildersKt.rememberLambda(-895708550, content, $composer), $composer, 0x1180 | dirty << 9 & 0x1c00);
      } else {
         $composer.skipToGroupEnd();
      }

      RestartScope restartScope = $composer.endRestartGroup();
      if (restartScope != null) {
         // Re-runs this content when the group is restarted
         restartScope.updateBlock = new LambdaDispatcher2(this, $changed, (byte)13);
      }

   }
}
