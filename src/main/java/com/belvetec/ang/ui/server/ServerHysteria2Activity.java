/*
 * The Hysteria2 server editor, written from its callers (ComposeContentLambda2 kind 10, LambdaDispatcher2 kind 14, CoroutineTask2 kind 19 and TaskSwitch kind 20 run its fields, Content and save): as the WireGuard
 * editor, the basic fields and its own: the password, the obfuscation password, port hopping and its interval, the pinned SHA-256 and the bandwidth.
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
import unnamed.RenderFieldsUpdate;
import unnamed.LambdaDispatcher2;
import unnamed.ResourceText;
import unnamed.RestartScope;
import unnamed.UiComposer;

/**
 * A Hysteria2 editor on ProfileEditorActivity: the base class's form is given this type through
 * getConfigType, Content builds the saved form state and the save task, and renderFields adds the
 * six Hysteria2-only text fields on top of the shared ones.
 */
public final class ServerHysteria2Activity extends ProfileEditorActivity {
    public static final int $stable = 0;
    /**
     * Fixed at HYSTERIA2. getConfigType returns it, and Content passes its name to
     * confirmDeleteDialog.
     */
    public final EConfigType configType = EConfigType.HYSTERIA2;

    @Override
    public final EConfigType getConfigType() {
        return configType;
    }

    public final void renderFields(ProfileConfig state, UiComposer $composer, int $changed) {
        $composer.startRestartGroup(1174652207);
        // The composer reports 4 when state differs from the last pass and 2 when it is the same.
        // With $changed 0 that gives dirty 4, so dirty&3 is 0 and the body runs; an unchanged
        // state gives dirty 2, so dirty&3 is 2 and the body may be skipped.
        int $dirty = $changed | ($composer.changed(state) ? 4 : 2);
        if ($composer.shouldExecute($dirty & 1, ($dirty & 3) != 2)) {
            // True only when the state bits are exactly 4. Then every handler below is rebuilt, so
            // none keeps writing into an old ProfileConfig.
            boolean stateChanged = ($dirty & 14) == 4;
            EmptyValue empty = Markers.EMPTY_MARKER;
            // Remembered slots are read in call order. Adding, removing or reordering a field
            // shifts which slot each handler is taken from.
            Object it0 = $composer.rememberedValue();
            if (stateChanged || it0 == empty) {
                it0 = new FieldChangeHandler(state, (byte) 6);
                $composer.updateRememberedValue(it0);
            }
            // Only this field shows an error flag, taken from state.getPasswordError(). The five
            // fields below always pass false.
            ComposeUtils.textField(ResourceText.stringResource(R.string.server_lab_id, $composer), state.currentPassword(), (Action1) it0, null, false, 0, null, 0, (Boolean) state.getPasswordError().getValue(), null, $composer, 0, 760);
            Object it1 = $composer.rememberedValue();
            if (stateChanged || it1 == empty) {
                it1 = new FieldChangeHandler(state, (byte) 7);
                $composer.updateRememberedValue(it1);
            }
            ComposeUtils.textField(ResourceText.stringResource(R.string.server_lab_obfs_password, $composer), (String) state.getObfsPassword().getValue(), (Action1) it1, null, false, 0, null, 0, false, null, $composer, 0, 1016);
            Object it2 = $composer.rememberedValue();
            if (stateChanged || it2 == empty) {
                it2 = new FieldChangeHandler(state, (byte) 8);
                $composer.updateRememberedValue(it2);
            }
            ComposeUtils.textField(ResourceText.stringResource(R.string.server_lab_port_hop, $composer), (String) state.getPortHopping().getValue(), (Action1) it2, null, false, 0, null, 0, false, null, $composer, 0, 1016);
            Object it3 = $composer.rememberedValue();
            if (stateChanged || it3 == empty) {
                it3 = new FieldChangeHandler(state, (byte) 9);
                $composer.updateRememberedValue(it3);
            }
            ComposeUtils.textField(ResourceText.stringResource(R.string.server_lab_port_hop_interval, $composer), (String) state.getPortHoppingInterval().getValue(), (Action1) it3, null, false, 0, null, 0, false, null, $composer, 0, 1016);
            Object it4 = $composer.rememberedValue();
            if (stateChanged || it4 == empty) {
                it4 = new FieldChangeHandler(state, (byte) 10);
                $composer.updateRememberedValue(it4);
            }
            ComposeUtils.textField(ResourceText.stringResource(R.string.server_lab_pinned_sha256, $composer), (String) state.getPinSha256().getValue(), (Action1) it4, null, false, 0, null, 0, false, null, $composer, 0, 1016);
            Object it5 = $composer.rememberedValue();
            if (stateChanged || it5 == empty) {
                it5 = new FieldChangeHandler(state, (byte) 11);
                $composer.updateRememberedValue(it5);
            }
            ComposeUtils.textField(ResourceText.stringResource(R.string.server_lab_bandwidth, $composer), (String) state.getBandwidth().getValue(), (Action1) it5, null, false, 0, null, 0, false, null, $composer, 0, 1016);
        } else {
            $composer.skipToGroupEnd();
        }
        RestartScope t2 = $composer.endRestartGroup();
        if (t2 != null) {
            // On a restart, renderFields runs again with the same state and $changed.
            t2.updateBlock = new RenderFieldsUpdate((byte) 5, $changed, this, state);
        }
    }

    @Override
    public final void Content(int $changed, UiComposer $composer) {
        $composer.startRestartGroup(-1702347139);
        int $dirty = ($composer.changed(this) ? 4 : 2) | $changed;
        if ($composer.shouldExecute($dirty & 1, ($dirty & 3) != 2)) {
            Object scopeValue = $composer.rememberedValue();
            EmptyValue empty = Markers.EMPTY_MARKER;
            // The coroutine scope is created only when its slot is empty, so it lasts across
            // recompositions even when the activity instance changes.
            if (scopeValue == empty) {
                scopeValue = Effects.rememberScope($composer);
                $composer.updateRememberedValue(scopeValue);
            }
            CoroutineScope coroutineScope = (CoroutineScope) scopeValue;
            boolean thisChanged = ($dirty & 14) == 4;
            Object init = $composer.rememberedValue();
            if (thisChanged || init == empty) {
                // FormStateInit kind 10 builds the first form state. rememberSaveable calls it
                // only when no saved value exists, and ProfileConfig.saver keeps the form across
                // recreation.
                init = new FormStateInit(this, (byte) 10);
                $composer.updateRememberedValue(init);
            }
            ProfileConfig state = (ProfileConfig) ResourceText.rememberSaveable(new Object[0], ProfileConfig.saver, (Action0) init, $composer, 0);
            // Runs on every pass, so the state is always typed HYSTERIA2 before it is drawn or
            // saved.
            state.updateType(EConfigType.HYSTERIA2);
            // The save task is rebuilt when the state instance or the activity changes, so a save
            // always acts on the current form.
            boolean saveChanged = $composer.changedInstance(state) | thisChanged;
            Object it = $composer.rememberedValue();
            if (saveChanged || it == empty) {
                it = new CoroutineTask2(this, state, (byte) 19);
                $composer.updateRememberedValue(it);
            }
            // The activity's change bits are moved up by 9 into the 0x1c00 range. For example,
            // dirty 4 gives 0x800, and 0x1180|0x800 is 0x1980.
            confirmDeleteDialog(configType.toString(), (Action0) it, unnamed.BuildersKt.rememberLambda(593712854, new ComposeContentLambda2(this, state, (byte) 10), $composer), $composer, 0x1180 | $dirty << 9 & 0x1c00);
        } else {
            $composer.skipToGroupEnd();
        }
        RestartScope t2 = $composer.endRestartGroup();
        if (t2 != null) {
            // After a skipped or invalidated pass, LambdaDispatcher2 kind 14 runs Content again
            // with the original $changed.
            t2.updateBlock = new LambdaDispatcher2(this, $changed, (byte) 14);
        }
    }
}
