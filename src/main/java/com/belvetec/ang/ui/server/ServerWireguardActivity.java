/*
 * Builds the WireGuard server editor screen as a composable form. Content remembers a coroutine
 * scope, restores or creates a saveable ProfileFormState pinned to WireGuard, and passes a change
 * handler and a WireguardContent body to confirmDeleteDialog. renderFields draws eight text
 * fields, from secret key through remote DNS, each reading a value from the state and writing it
 * back through its own remembered handler. Unlike the other editors, Content builds no network
 * options and passes no option list. Both composables skip unchanged inputs and register restart
 * blocks so they can be rerun alone.
 */
package com.belvetec.ang.ui.server;

import com.belvetec.ang.enums.EConfigType;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;

import online.lanvetro.ter.R;

import unnamed.Action0;
import unnamed.Action1;
import unnamed.CollectionUtils;
import unnamed.ComposeUtils;
import unnamed.ComposeUtils2;
import unnamed.ComposeContentLambda2;
import unnamed.Effects;
import unnamed.EmptyValue;
import unnamed.FieldChangeHandler;
import unnamed.FieldOptions;
import unnamed.TaskSwitch;
import unnamed.FormStateInit;
import unnamed.Markers;
import unnamed.ProfileConfig;
import unnamed.ProfileEditorActivity;
import unnamed.ScreenRenderer;
import unnamed.LambdaDispatcher2;
import unnamed.ResourceText;
import unnamed.RestartScope;
import unnamed.UiComposer;

public final class ServerWireguardActivity extends ProfileEditorActivity {
    public static final int $stable = 0;
    public final EConfigType configType = EConfigType.WIREGUARD;

    @Override
    public final EConfigType getConfigType() {
        return configType;
    }

    public final void renderFields(ProfileConfig state, UiComposer $composer, int $changed) {
        $composer.startRestartGroup(-195881511);
        // State status fills bits 1 to 3: 4 when changed, 2 when unchanged. With $changed 0 and an
        // unchanged state, $dirty is 2, ($dirty & 3) equals 2, and all eight fields are skipped.
        int $dirty = $changed | ($composer.changed(state) ? 4 : 2);
        if ($composer.shouldExecute($dirty & 1, ($dirty & 3) != 2)) {
            String str = ResourceText.stringResource(R.string.server_lab_secret_key, $composer);
            String jV = (String) state.getPrivateKey().getValue();
            // The remembered handlers are rebuilt only when the state argument changed
            boolean stateChanged = ($dirty & 14) == 4;
            // Remembered slots are matched by call order; the eight handlers must be read in
            // exactly this field order or each field would receive another field's handler.
            Object it = $composer.rememberedValue();
            EmptyValue empty = Markers.EMPTY_MARKER;
            if (stateChanged || it == empty) {
                it = new FieldChangeHandler(state, (byte) 20);
                $composer.updateRememberedValue(it);
            }
            // 1016 leaves every optional argument at its default and the error flag is false, so
            // none of these fields shows an error state.
            ComposeUtils.textField(str, jV, (Action1) it, null, false, 0, null, 0, false, null, $composer, 0, 1016);
            String str2 = ResourceText.stringResource(R.string.server_lab_public_key, $composer);
            // Each value is read through getValue, so editing any one field recomposes this whole
            // group.
            String jV2 = (String) state.getPeerPublicKey().getValue();
            Object it2 = $composer.rememberedValue();
            if (stateChanged || it2 == empty) {
                it2 = new FieldChangeHandler(state, (byte) 21);
                $composer.updateRememberedValue(it2);
            }
            ComposeUtils.textField(str2, jV2, (Action1) it2, null, false, 0, null, 0, false, null, $composer, 0, 1016);
            String str3 = ResourceText.stringResource(R.string.server_lab_preshared_key, $composer);
            String jV3 = (String) state.getPreSharedKey().getValue();
            Object it3 = $composer.rememberedValue();
            if (stateChanged || it3 == empty) {
                it3 = new FieldChangeHandler(state, (byte) 22);
                $composer.updateRememberedValue(it3);
            }
            ComposeUtils.textField(str3, jV3, (Action1) it3, null, false, 0, null, 0, false, null, $composer, 0, 1016);
            String str4 = ResourceText.stringResource(R.string.server_lab_reserved, $composer);
            String jV4 = (String) state.getReserved().getValue();
            Object it4 = $composer.rememberedValue();
            if (stateChanged || it4 == empty) {
                it4 = new FieldChangeHandler(state, (byte) 23);
                $composer.updateRememberedValue(it4);
            }
            ComposeUtils.textField(str4, jV4, (Action1) it4, null, false, 0, null, 0, false, null, $composer, 0, 1016);
            String str5 = ResourceText.stringResource(R.string.server_lab_local_address, $composer);
            String jV5 = (String) state.getLocalAddress().getValue();
            Object it5 = $composer.rememberedValue();
            if (stateChanged || it5 == empty) {
                it5 = new FieldChangeHandler(state, (byte) 24);
                $composer.updateRememberedValue(it5);
            }
            ComposeUtils.textField(str5, jV5, (Action1) it5, null, false, 0, null, 0, false, null, $composer, 0, 1016);
            String str6 = ResourceText.stringResource(R.string.server_lab_local_mtu, $composer);
            // The MTU value is held as a String like the other fields and passed to the text field
            // unparsed.
            String jV6 = (String) state.getMtu().getValue();
            Object it6 = $composer.rememberedValue();
            if (stateChanged || it6 == empty) {
                it6 = new FieldChangeHandler(state, (byte) 25);
                $composer.updateRememberedValue(it6);
            }
            // Only the MTU field sets its sixth argument, to 3; 984 is 1016 with bit 32 cleared so
            // that argument is used, and 196608 equals 3 << 16, the change bits of that argument.
            // Change the value and both numbers together.
            ComposeUtils.textField(str6, jV6, (Action1) it6, null, false, 3, null, 0, false, null, $composer, 196608, 984);
            String str7 = ResourceText.stringResource(R.string.server_lab_final_mask, $composer);
            String jV7 = (String) state.getFinalMask().getValue();
            Object it7 = $composer.rememberedValue();
            if (stateChanged || it7 == empty) {
                // The handler tags here do not follow field order, so copy the tag with its field
                // when reordering.
                it7 = new FieldChangeHandler(state, (byte) 18);
                $composer.updateRememberedValue(it7);
            }
            ComposeUtils.textField(str7, jV7, (Action1) it7, null, false, 0, null, 0, false, null, $composer, 0, 1016);
            String str8 = ResourceText.stringResource(R.string.server_lab_remote_dns, $composer);
            String jV8 = (String) state.getRemoteDns().getValue();
            Object it8 = $composer.rememberedValue();
            if (stateChanged || it8 == empty) {
                it8 = new FieldChangeHandler(state, (byte) 19);
                $composer.updateRememberedValue(it8);
            }
            ComposeUtils.textField(str8, jV8, (Action1) it8, null, false, 0, null, 0, false, null, $composer, 0, 1016);
        } else {
            $composer.skipToGroupEnd();
        }
        // The restart block captures this, state and $changed so the composer can redraw these
        // fields without rerunning Content.
        RestartScope t2 = $composer.endRestartGroup();
        if (t2 != null) {
            t2.updateBlock = new ScreenRenderer(this, state, (byte) 3);
        }
    }

    @Override
    public final void Content(int $changed, UiComposer $composer) {
        $composer.startRestartGroup(-2140961467);
        // Only the activity instance is tracked here; 4 means it changed and forces a new
        // initializer and change handler.
        int $dirty = ($composer.changed(this) ? 4 : 2) | $changed;
        if ($composer.shouldExecute($dirty & 1, ($dirty & 3) != 2)) {
            Object scopeValue = $composer.rememberedValue();
            EmptyValue empty = Markers.EMPTY_MARKER;
            // Created only when the slot is empty and not rebuilt on activity change, so the scope
            // persists across recompositions.
            if (scopeValue == empty) {
                scopeValue = Effects.rememberScope($composer);
                $composer.updateRememberedValue(scopeValue);
            }
            CoroutineScope coroutineScope = (CoroutineScope) scopeValue;
            boolean thisChanged = ($dirty & 14) == 4;
            Object init = $composer.rememberedValue();
            if (thisChanged || init == empty) {
                init = new FormStateInit(this, (byte) 6);
                $composer.updateRememberedValue(init);
            }
            // No input keys, so init runs once and SAVER restores the state after the activity is
            // recreated.
            ProfileConfig state = (ProfileConfig) ResourceText.rememberSaveable(new Object[0], ProfileConfig.saver, (Action0) init, $composer, 0);
            // Runs each composition, so even a restored state is always pinned to WireGuard.
            state.updateType(EConfigType.WIREGUARD);
            String configType = this.configType.toString();
            // Rebuilds the TaskSwitch handler when the state instance or activity changes, so it
            // always acts on the current state.
            boolean saveChanged = $composer.changedInstance(state) | thisChanged;
            Object it = $composer.rememberedValue();
            if (saveChanged || it == empty) {
                it = new TaskSwitch(this, state, (byte) 22);
                $composer.updateRememberedValue(it);
            }
            // $dirty << 9 & 0x1c00 moves the activity's change bits into 0x400 to 0x1c00; an
            // unchanged activity gives 2 << 9 = 0x400.
            confirmDeleteDialog(configType, (Action0) it, unnamed.BuildersKt.rememberLambda(717169482, new ComposeContentLambda2(this, state, (byte) 13), $composer), $composer, 0x1180 | $dirty << 9 & 0x1c00);
        } else {
            $composer.skipToGroupEnd();
        }
        RestartScope t2 = $composer.endRestartGroup();
        // A non-null scope gets a block capturing this and $changed so Content can be rerun alone.
        if (t2 != null) {
            t2.updateBlock = new LambdaDispatcher2(this, $changed, (byte) 20);
        }
    }
}
