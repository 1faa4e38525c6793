/*
 * Builds the Trojan server editor screen as a composable form and decides when a Trojan profile is
 * complete enough to keep. Content remembers a coroutine scope, restores or creates a saveable
 * ProfileFormState, pins its config type to Trojan, and hands the form body and a change handler
 * to confirmDeleteDialog. renderFields draws the id text field bound to that same state object.
 * Both composables skip their body when their inputs are unchanged, and each registers a restart
 * block so the composer can rerun it alone.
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
import unnamed.ReportLambda;
import unnamed.Effects;
import unnamed.EmptyValue;
import unnamed.FieldChangeHandler;
import unnamed.FieldOptions;
import unnamed.FormChangeHandler;
import unnamed.FormStateInit;
import unnamed.Markers;
import unnamed.ProfileConfig;
import unnamed.ProfileEditorActivity;
import unnamed.ScreenRenderer;
import unnamed.LambdaDispatcher2;
import unnamed.ResourceText;
import unnamed.RestartScope;
import unnamed.StringUtils;
import unnamed.UiComposer;

public final class ServerTrojanActivity extends ProfileEditorActivity {
    public final EConfigType configType = EConfigType.TROJAN;

    @Override
    public final EConfigType getConfigType() {
        return configType;
    }

    /**
     * A profile passes only when both password and security are non-null and non-empty; a null or
     * empty password returns false before security is read.
     */
    @Override
    public final boolean isValid(ProfileItem item) {
        String password = item.getPassword();
        if (password == null || unnamed.StringUtils.isEmpty(password)) {
            return false;
        }
        String security = item.getSecurity();
        return security != null && !unnamed.StringUtils.isEmpty(security);
    }

    public final void renderFields(ProfileConfig state, UiComposer $composer, int $changed) {
        $composer.startRestartGroup(2052524651);
        // Bits 1 to 3 hold the change status of the state argument: 4 when it changed, 2 when it
        // did not, merged with the caller's bits. With $changed 0 and an unchanged state, $dirty
        // is 2, ($dirty & 3) equals 2, and the body is skipped.
        int $dirty = ($composer.changed(state) ? 4 : 2) | $changed;
        if ($composer.shouldExecute($dirty & 1, ($dirty & 3) != 2)) {
            String str = ResourceText.stringResource(R.string.server_lab_id3, $composer);
            String jV = state.currentPassword();
            // The remembered handler is rebuilt only when the state argument changed
            boolean stateChanged = ($dirty & 14) == 4;
            // Remembered slots are matched by call order, so this handler must stay the first
            // remembered value read in this group.
            Object it = $composer.rememberedValue();
            if (stateChanged || it == Markers.EMPTY_MARKER) {
                it = new FieldChangeHandler(state, (byte) 12);
                $composer.updateRememberedValue(it);
            }
            // The last argument marks which arguments take their defaults; 760 is 1016 with bit
            // 256 cleared, so the ninth argument, the id error flag, is used as given.
            ComposeUtils.textField(str, jV, (Action1) it, null, false, 0, null, 0, (Boolean) state.getPasswordError().getValue(), null, $composer, 0, 760);
        } else {
            $composer.skipToGroupEnd();
        }
        // A non-null scope means this group read observable state; the stored block captures this,
        // state and $changed so the composer can rerun renderFields alone.
        RestartScope t2 = $composer.endRestartGroup();
        if (t2 != null) {
            t2.updateBlock = new ScreenRenderer(this, state, (byte) 2);
        }
    }

    @Override
    public final void Content(int $changed, UiComposer $composer) {
        $composer.startRestartGroup(719121977);
        int $dirty = $changed | ($composer.changed(this) ? 4 : 2);
        if ($composer.shouldExecute($dirty & 1, ($dirty & 3) != 2)) {
            boolean thisChanged = ($dirty & 14) == 4;
            FieldOptions networkOptions = ProfileEditorActivity.buildNetworkOptions($composer);
            Object scopeValue = $composer.rememberedValue();
            EmptyValue empty = Markers.EMPTY_MARKER;
            // The scope is created only when its slot is empty and is not rebuilt when the
            // activity changes, so launched work keeps one scope across recompositions.
            if (scopeValue == empty) {
                scopeValue = Effects.rememberScope($composer);
                $composer.updateRememberedValue(scopeValue);
            }
            CoroutineScope coroutineScope = (CoroutineScope) scopeValue;
            Object init = $composer.rememberedValue();
            if (thisChanged || init == empty) {
                init = new FormStateInit(this, (byte) 3);
                $composer.updateRememberedValue(init);
            }
            // With no input keys the state is created once; SAVER lets it be restored after the
            // activity is recreated, otherwise init produces a fresh one.
            ProfileConfig state = (ProfileConfig) ResourceText.rememberSaveable(new Object[0], ProfileConfig.saver, (Action0) init, $composer, 0);
            // Runs on every composition, so even a restored state is always pinned to Trojan.
            state.updateType(EConfigType.TROJAN);
            String configType = this.configType.toString();
            boolean saveChanged = $composer.changedInstance(state) | thisChanged;
            Object it = $composer.rememberedValue();
            if (saveChanged || it == empty) {
                it = new FormChangeHandler(this, state);
                $composer.updateRememberedValue(it);
            }
            // $dirty << 9 & 0x1c00 moves the activity's change bits from the 2 to 14 range up to
            // 0x400 to 0x1c00; a changed activity gives 4 << 9 = 0x800.
            confirmDeleteDialog(configType, (Action0) it, unnamed.BuildersKt.rememberLambda(-1313557506, new ReportLambda(this, state, networkOptions, coroutineScope, (byte) 8), $composer), $composer, 0x1180 | $dirty << 9 & 0x1c00);
        } else {
            $composer.skipToGroupEnd();
        }
        RestartScope t2 = $composer.endRestartGroup();
        if (t2 != null) {
            t2.updateBlock = new LambdaDispatcher2(this, $changed, (byte) 17);
        }
    }
}
