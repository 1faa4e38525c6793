/*
 * The SOCKS server editor, written from its callers (ComposeContentLambda2 kind 12, ScreenRenderer kind 1, LambdaDispatcher2 kind 16, CoroutineTask2 kind 20 and TaskSwitch kind 21 run its fields, Content and save): as the HTTP
 * editor, the basic fields and its own: the user and the password (optional).
 */
package com.belvetec.ang.ui.server;

import com.belvetec.ang.enums.EConfigType;

import kotlinx.coroutines.CoroutineScope;

import online.lanvetro.ter.R;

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
import unnamed.ScreenRenderer;
import unnamed.LambdaDispatcher2;
import unnamed.ResourceText;
import unnamed.RestartScope;
import unnamed.UiComposer;

public final class ServerSocksActivity extends ProfileEditorActivity {
    public static final int $stable = 0;
    public final EConfigType configType = EConfigType.SOCKS;

    @Override
    public final EConfigType getConfigType() {
        return configType;
    }

    public final void renderFields(ProfileConfig state, UiComposer $composer, int $changed) {
        $composer.startRestartGroup(-1291584915);
        int $dirty = $changed | ($composer.changed(state) ? 4 : 2);
        if ($composer.shouldExecute($dirty & 1, ($dirty & 3) != 2)) {
            boolean stateChanged = ($dirty & 14) == 4;
            EmptyValue empty = Markers.EMPTY_MARKER;
            Object it0 = $composer.rememberedValue();
            if (stateChanged || it0 == empty) {
                it0 = new FieldChangeHandler(state, (byte) 2);
                $composer.updateRememberedValue(it0);
            }
            ComposeUtils.textField(ResourceText.stringResource(R.string.server_lab_security4, $composer), (String) state.getUsername().getValue(), (Action1) it0, null, false, 0, null, 0, false, null, $composer, 0, 1016);
            Object it1 = $composer.rememberedValue();
            if (stateChanged || it1 == empty) {
                it1 = new FieldChangeHandler(state, (byte) 3);
                $composer.updateRememberedValue(it1);
            }
            ComposeUtils.textField(ResourceText.stringResource(R.string.server_lab_id4, $composer), state.currentPassword(), (Action1) it1, null, false, 0, null, 0, false, null, $composer, 0, 1016);
        } else {
            $composer.skipToGroupEnd();
        }
        RestartScope t2 = $composer.endRestartGroup();
        if (t2 != null) {
            t2.updateBlock = new ScreenRenderer(this, state, (byte) 1);
        }
    }

    @Override
    public final void Content(int $changed, UiComposer $composer) {
        $composer.startRestartGroup(1934266077);
        int $dirty = ($composer.changed(this) ? 4 : 2) | $changed;
        if ($composer.shouldExecute($dirty & 1, ($dirty & 3) != 2)) {
            Object scopeValue = $composer.rememberedValue();
            EmptyValue empty = Markers.EMPTY_MARKER;
            if (scopeValue == empty) {
                scopeValue = Effects.rememberScope($composer);
                $composer.updateRememberedValue(scopeValue);
            }
            CoroutineScope coroutineScope = (CoroutineScope) scopeValue;
            boolean thisChanged = ($dirty & 14) == 4;
            Object init = $composer.rememberedValue();
            if (thisChanged || init == empty) {
                init = new FormStateInit(this, (byte) 9);
                $composer.updateRememberedValue(init);
            }
            ProfileConfig state = (ProfileConfig) ResourceText.rememberSaveable(new Object[0], ProfileConfig.saver, (Action0) init, $composer, 0);
            state.updateType(EConfigType.SOCKS);
            boolean saveChanged = $composer.changedInstance(state) | thisChanged;
            Object it = $composer.rememberedValue();
            if (saveChanged || it == empty) {
                it = new CoroutineTask2(this, state, (byte) 20);
                $composer.updateRememberedValue(it);
            }
            confirmDeleteDialog(configType.toString(), (Action0) it, unnamed.BuildersKt.rememberLambda(-1087366550, new ComposeContentLambda2(this, state, (byte) 12), $composer), $composer, 0x1180 | $dirty << 9 & 0x1c00);
        } else {
            $composer.skipToGroupEnd();
        }
        RestartScope t2 = $composer.endRestartGroup();
        if (t2 != null) {
            t2.updateBlock = new LambdaDispatcher2(this, $changed, (byte) 16);
        }
    }
}
