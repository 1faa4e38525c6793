/*
 * Builds the VLESS server editor screen as a composable form and checks whether a VLESS profile
 * can be kept. Content remembers a coroutine scope, restores or creates a saveable
 * ProfileFormState, pins it to VLESS, loads the flow choices from resources and passes them with
 * the state into the form body given to confirmDeleteDialog. renderFields draws the id and
 * encryption text fields and a flow dropdown, all writing back to the same state through
 * remembered handlers. Both composables skip work for unchanged inputs and register restart blocks
 * so they can be rerun alone.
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

public final class ServerVlessActivity extends ProfileEditorActivity {
    public final EConfigType configType = EConfigType.VLESS;

    @Override
    public final EConfigType getConfigType() {
        return configType;
    }

    /**
     * Only the password is required; a null or empty password rejects the profile and no other
     * field is checked here.
     */
    @Override
    public final boolean isValid(ProfileItem item) {
        String password = item.getPassword();
        return password != null && !unnamed.StringUtils.isEmpty(password);
    }

    public final void renderFields(ProfileConfig state, List list, UiComposer $composer, int $changed) {
        $composer.startRestartGroup(-285638616);
        // The list argument's status sits in bits 4 to 6: 32 changed, 16 unchanged. With $changed
        // 0 and both inputs unchanged, $dirty is 2 | 16 = 18, ($dirty & 0x13) equals 18, and the
        // body is skipped.
        int $dirty = $changed | ($composer.changed(state) ? 4 : 2) | ($composer.changed(list) ? 32 : 16);
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x13) != 18)) {
            String str = ResourceText.stringResource(R.string.server_lab_id, $composer);
            String jV = state.currentPassword();
            // The remembered handlers are rebuilt only when the state argument changed
            boolean stateChanged = ($dirty & 14) == 4;
            // Remembered slots are matched by call order; the three handlers must keep this id,
            // encryption, flow sequence or they will pick up each other's values.
            Object it = $composer.rememberedValue();
            EmptyValue empty = Markers.EMPTY_MARKER;
            if (stateChanged || it == empty) {
                it = new FieldChangeHandler(state, (byte) 13);
                $composer.updateRememberedValue(it);
            }
            ComposeUtils.textField(str, jV, (Action1) it, null, false, 0, null, 0, (Boolean) state.getPasswordError().getValue(), null, $composer, 0, 760);
            String str2 = ResourceText.stringResource(R.string.server_lab_encryption, $composer);
            // Encryption and flow are read through getValue, so a change to either value
            // recomposes this group.
            String jV2 = (String) state.getEncryption().getValue();
            Object it2 = $composer.rememberedValue();
            if (stateChanged || it2 == empty) {
                it2 = new FieldChangeHandler(state, (byte) 14);
                $composer.updateRememberedValue(it2);
            }
            // 1016 leaves every optional argument at its default, so unlike the id field no error
            // flag is shown for encryption.
            ComposeUtils.textField(str2, jV2, (Action1) it2, null, false, 0, null, 0, false, null, $composer, 0, 1016);
            String str3 = ResourceText.stringResource(R.string.server_lab_flow, $composer);
            String jV3 = (String) state.getFlow().getValue();
            Object it3 = $composer.rememberedValue();
            if (stateChanged || it3 == empty) {
                it3 = new FieldChangeHandler(state, (byte) 15);
                $composer.updateRememberedValue(it3);
            }
            // ($dirty << 3) & 896 moves the list's change bits from 0x70 to 0x380, the slot of the
            // dropdown's third argument; an unchanged list gives 16 << 3 = 128.
            ComposeUtils.dropdown(str3, jV3, list, (Action1) it3, null, false, false, null, null, $composer, ($dirty << 3) & 896, 496);
        } else {
            $composer.skipToGroupEnd();
        }
        RestartScope t2 = $composer.endRestartGroup();
        if (t2 != null) {
            // The restart block captures list as well as state, so a rerun uses the same dropdown
            // options.
            t2.updateBlock = new ComposeContentLambda(this, state, list, $changed, (byte) 18);
        }
    }

    @Override
    public final void Content(int $changed, UiComposer $composer) {
        $composer.startRestartGroup(-501824795);
        int $dirty = $changed | ($composer.changed(this) ? 4 : 2);
        if ($composer.shouldExecute($dirty & 1, ($dirty & 3) != 2)) {
            boolean thisChanged = ($dirty & 14) == 4;
            FieldOptions networkOptions = ProfileEditorActivity.buildNetworkOptions($composer);
            Object scopeValue = $composer.rememberedValue();
            EmptyValue empty = Markers.EMPTY_MARKER;
            // Created only when the slot is empty and never rebuilt on activity change, so the
            // scope lives as long as this composition.
            if (scopeValue == empty) {
                scopeValue = Effects.rememberScope($composer);
                $composer.updateRememberedValue(scopeValue);
            }
            CoroutineScope coroutineScope = (CoroutineScope) scopeValue;
            Object init = $composer.rememberedValue();
            if (thisChanged || init == empty) {
                init = new FormStateInit(this, (byte) 4);
                $composer.updateRememberedValue(init);
            }
            // No input keys, so the state is built once by init and otherwise restored through
            // SAVER after recreation.
            ProfileConfig state = (ProfileConfig) ResourceText.rememberSaveable(new Object[0], ProfileConfig.saver, (Action0) init, $composer, 0);
            // Runs on every composition, so even a restored state is always pinned to VLESS.
            state.updateType(EConfigType.VLESS);
            // The flows array is read from resources each composition and passed into the
            // ContentBlock body together with the state.
            List flowItems = CollectionUtils.listOf(ResourceText.stringArrayResource(R.array.flows, $composer));
            String configType = this.configType.toString();
            // The handler is rebuilt whenever the state instance or the activity changes, so it
            // never keeps an old state.
            boolean saveChanged = $composer.changedInstance(state) | thisChanged;
            Object it = $composer.rememberedValue();
            if (saveChanged || it == empty) {
                it = new FormChangeHandler(this, state);
                $composer.updateRememberedValue(it);
            }
            // The activity's change bits are shifted from bits 1 to 3 into 0x400 to 0x1c00; a
            // changed activity contributes 4 << 9 = 0x800.
            confirmDeleteDialog(configType, (Action0) it, unnamed.BuildersKt.rememberLambda(-1858128406, new ContentBlock(this, state, flowItems, networkOptions, coroutineScope, (byte) 2), $composer), $composer,
                    0x1180 | $dirty << 9 & 0x1c00);
        } else {
            $composer.skipToGroupEnd();
        }
        RestartScope t2 = $composer.endRestartGroup();
        if (t2 != null) {
            t2.updateBlock = new LambdaDispatcher2(this, $changed, (byte) 18);
        }
    }
}
