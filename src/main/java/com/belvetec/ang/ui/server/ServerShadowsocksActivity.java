/*
 * The Shadowsocks server editor, written from its callers (ComposeContentLambda kind 17
 * and LambdaDispatcher2 kind 15 run its renderFields and Content): as the VMess editor, the form
 * with the password and a method drop-down (the ss_securitys list), then transport and security.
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

public final class ServerShadowsocksActivity extends ProfileEditorActivity {
    public final EConfigType configType = EConfigType.SHADOWSOCKS;

    @Override
    public final EConfigType getConfigType() {
        return configType;
    }

    /** Only the password is required. */
    @Override
    public final boolean isValid(ProfileItem item) {
        String password = item.getPassword();
        return password != null && !StringUtils.isEmpty(password);
    }

    public final void renderFields(ProfileConfig state, List list, UiComposer $composer, int $changed) {
        $composer.startRestartGroup(-1447207416);
        int $dirty = $changed | ($composer.changed(state) ? 4 : 2) | ($composer.changed(list) ? 32 : 16);
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x13) != 18)) {
            boolean stateChanged = ($dirty & 14) == 4;
            EmptyValue empty = Markers.EMPTY_MARKER;
            Object it = $composer.rememberedValue();
            if (stateChanged || it == empty) {
                it = new FieldChangeHandler(state, (byte) 0);
                $composer.updateRememberedValue(it);
            }
            ComposeUtils.textField(ResourceText.stringResource(R.string.server_lab_id3, $composer), state.currentPassword(), (Action1) it, null, false, 0, null, 0,
                    (Boolean) state.getPasswordError().getValue(), null, $composer, 0, 760);
            Object it2 = $composer.rememberedValue();
            if (stateChanged || it2 == empty) {
                it2 = new FieldChangeHandler(state, (byte) 1);
                $composer.updateRememberedValue(it2);
            }
            ComposeUtils.dropdown(ResourceText.stringResource(R.string.server_lab_security, $composer), (String) state.getMethod().getValue(), list, (Action1) it2,
                    null, false, false, null, null, $composer, ($dirty << 3) & 896, 496);
        } else {
            $composer.skipToGroupEnd();
        }
        RestartScope t2 = $composer.endRestartGroup();
        if (t2 != null) {
            t2.updateBlock = new ComposeContentLambda(this, state, list, $changed, (byte) 17);
        }
    }

    @Override
    public final void Content(int $changed, UiComposer $composer) {
        $composer.startRestartGroup(1585096635);
        int $dirty = $changed | ($composer.changed(this) ? 4 : 2);
        if ($composer.shouldExecute($dirty & 1, ($dirty & 3) != 2)) {
            boolean thisChanged = ($dirty & 14) == 4;
            FieldOptions networkOptions = ProfileEditorActivity.buildNetworkOptions($composer);
            Object scopeValue = $composer.rememberedValue();
            EmptyValue empty = Markers.EMPTY_MARKER;
            if (scopeValue == empty) {
                scopeValue = Effects.rememberScope($composer);
                $composer.updateRememberedValue(scopeValue);
            }
            CoroutineScope coroutineScope = (CoroutineScope) scopeValue;
            Object init = $composer.rememberedValue();
            if (thisChanged || init == empty) {
                init = new FormStateInit(this, (byte) 8);
                $composer.updateRememberedValue(init);
            }
            ProfileConfig state = (ProfileConfig) ResourceText.rememberSaveable(new Object[0], ProfileConfig.saver, (Action0) init, $composer, 0);
            state.updateType(EConfigType.SHADOWSOCKS);
            List methods = CollectionUtils.listOf(ResourceText.stringArrayResource(R.array.ss_securitys, $composer));
            boolean saveChanged = $composer.changedInstance(state) | thisChanged;
            Object it = $composer.rememberedValue();
            if (saveChanged || it == empty) {
                it = new FormChangeHandler(this, state);
                $composer.updateRememberedValue(it);
            }
            confirmDeleteDialog(configType.toString(), (Action0) it, unnamed.BuildersKt.rememberLambda(1066129002, new ContentBlock(this, state, methods, networkOptions, coroutineScope, (byte) 1), $composer), $composer,
                    0x1180 | $dirty << 9 & 0x1c00);
        } else {
            $composer.skipToGroupEnd();
        }
        RestartScope t2 = $composer.endRestartGroup();
        if (t2 != null) {
            t2.updateBlock = new LambdaDispatcher2(this, $changed, (byte) 15);
        }
    }
}
