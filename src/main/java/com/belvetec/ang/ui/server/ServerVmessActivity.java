/*
 * Builds the VMess server editor screen as a composable form and checks whether a VMess profile
 * can be kept. Content remembers a coroutine scope, restores or creates a saveable
 * ProfileFormState, pins it to VMess, loads the security choices from resources and passes them
 * with the state into the body given to confirmDeleteDialog. renderFields draws the id text field
 * and a security dropdown, each writing back to the state through a remembered handler. Both
 * composables skip work for unchanged inputs and register restart blocks so they can be rerun
 * alone.
 */
package com.belvetec.ang.ui.server;

import com.belvetec.ang.dto.entities.ProfileItem;
import com.belvetec.ang.enums.EConfigType;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;

import online.lanvetro.ter.R;

import unnamed.Action0;
import unnamed.Action1;
import unnamed.CollectionUtils;
import unnamed.ComposeUtils;
import unnamed.ComposeUtils2;
import unnamed.ContentBlock;
import unnamed.Effects;
import unnamed.EmptyValue;
import unnamed.FieldChangeHandler;
import unnamed.FieldOptions;
import unnamed.FormChangeHandler;
import unnamed.FormStateInit;
import unnamed.Markers;
import unnamed.ProfileConfig;
import unnamed.ProfileEditorActivity;
import unnamed.ComposeContentLambda;
import unnamed.LambdaDispatcher2;
import unnamed.ResourceText;
import unnamed.RestartScope;
import unnamed.StringUtils;
import unnamed.UiComposer;

public final class ServerVmessActivity extends ProfileEditorActivity {
    public final EConfigType configType = EConfigType.VMESS;

    @Override
    public final EConfigType getConfigType() {
        return configType;
    }

    /**
     * Only the password is required; a null or empty password rejects the profile, and security is
     * not checked here.
     */
    @Override
    public final boolean isValid(ProfileItem item) {
        String password = item.getPassword();
        return password != null && !unnamed.StringUtils.isEmpty(password);
    }

    public final void renderFields(ProfileConfig state, List list, UiComposer $composer, int $changed) {
        $composer.startRestartGroup(24918567);
        // State status uses bits 1 to 3 (4 changed, 2 unchanged) and the list uses bits 4 to 6 (32
        // changed, 16 unchanged). Both unchanged with $changed 0 gives 18, ($dirty & 0x13) equals
        // 18, and the body is skipped.
        int $dirty = $changed | ($composer.changed(state) ? 4 : 2) | ($composer.changed(list) ? 32 : 16);
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x13) != 18)) {
            String str = ResourceText.stringResource(R.string.server_lab_id, $composer);
            String jV = state.currentPassword();
            // The remembered handlers are rebuilt only when the state argument changed
            boolean stateChanged = ($dirty & 14) == 4;
            // Remembered slots are matched by call order, so the id handler must be read before
            // the security handler.
            Object it = $composer.rememberedValue();
            EmptyValue empty = Markers.EMPTY_MARKER;
            if (stateChanged || it == empty) {
                it = new FieldChangeHandler(state, (byte) 16);
                $composer.updateRememberedValue(it);
            }
            // 760 is 1016 with bit 256 cleared, so the ninth argument, the id error flag from
            // state, is used instead of its default.
            ComposeUtils.textField(str, jV, (Action1) it, null, false, 0, null, 0, (Boolean) state.getPasswordError().getValue(), null, $composer, 0, 760);
            String str2 = ResourceText.stringResource(R.string.server_lab_security, $composer);
            // Reading security through getValue makes this group recompose when the selected
            // security changes.
            String jV2 = (String) state.getMethod().getValue();
            Object it2 = $composer.rememberedValue();
            if (stateChanged || it2 == empty) {
                it2 = new FieldChangeHandler(state, (byte) 17);
                $composer.updateRememberedValue(it2);
            }
            // ($dirty << 3) & 896 lifts the list's change bits from 0x70 to 0x380 for the
            // dropdown's third argument; a changed list gives 32 << 3 = 256.
            ComposeUtils.dropdown(str2, jV2, list, (Action1) it2, null, false, false, null, null, $composer, ($dirty << 3) & 896, 496);
        } else {
            $composer.skipToGroupEnd();
        }
        RestartScope t2 = $composer.endRestartGroup();
        if (t2 != null) {
            // The restart block keeps list and state so a rerun draws the same options for the
            // same form.
            t2.updateBlock = new ComposeContentLambda(this, state, list, $changed, (byte) 19);
        }
    }

    @Override
    public final void Content(int $changed, UiComposer $composer) {
        $composer.startRestartGroup(-664786555);
        int $dirty = $changed | ($composer.changed(this) ? 4 : 2);
        if ($composer.shouldExecute($dirty & 1, ($dirty & 3) != 2)) {
            boolean thisChanged = ($dirty & 14) == 4;
            FieldOptions networkOptions = ProfileEditorActivity.buildNetworkOptions($composer);
            Object scopeValue = $composer.rememberedValue();
            EmptyValue empty = Markers.EMPTY_MARKER;
            // The scope is created only for an empty slot and is not tied to activity changes, so
            // it survives recompositions.
            if (scopeValue == empty) {
                scopeValue = Effects.rememberScope($composer);
                $composer.updateRememberedValue(scopeValue);
            }
            CoroutineScope coroutineScope = (CoroutineScope) scopeValue;
            Object init = $composer.rememberedValue();
            if (thisChanged || init == empty) {
                init = new FormStateInit(this, (byte) 5);
                $composer.updateRememberedValue(init);
            }
            // With no input keys init runs once; afterwards SAVER restores the state when the
            // activity is recreated.
            ProfileConfig state = (ProfileConfig) ResourceText.rememberSaveable(new Object[0], ProfileConfig.saver, (Action0) init, $composer, 0);
            // Runs every composition, so even a restored state is always pinned to VMess.
            state.updateType(EConfigType.VMESS);
            // The securitys array becomes the dropdown's option list and is passed into the
            // ContentBlock body with the state.
            List securityItems = CollectionUtils.listOf(ResourceText.stringArrayResource(R.array.securitys, $composer));
            String configType = this.configType.toString();
            // Rebuilding the handler on a new state instance or activity keeps it bound to the
            // state actually shown.
            boolean saveChanged = $composer.changedInstance(state) | thisChanged;
            Object it = $composer.rememberedValue();
            if (saveChanged || it == empty) {
                it = new FormChangeHandler(this, state);
                $composer.updateRememberedValue(it);
            }
            // $dirty << 9 & 0x1c00 shifts the activity's change bits into 0x400 to 0x1c00; a
            // changed activity yields 0x800.
            confirmDeleteDialog(configType, (Action0) it, unnamed.BuildersKt.rememberLambda(-2021090166, new ContentBlock(this, state, securityItems, networkOptions, coroutineScope, (byte) 3), $composer), $composer,
                    0x1180 | $dirty << 9 & 0x1c00);
        } else {
            $composer.skipToGroupEnd();
        }
        RestartScope t2 = $composer.endRestartGroup();
        if (t2 != null) {
            t2.updateBlock = new LambdaDispatcher2(this, $changed, (byte) 19);
        }
    }
}
