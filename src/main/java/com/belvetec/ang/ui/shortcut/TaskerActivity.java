/*
 * Lets the user pick a profile and an on/off switch in a dialog list, for an automation plugin's
 * settings. onCreate builds the entry list, starting with a "Default" entry followed by one entry
 * per stored profile. If the launching intent carries a plugin bundle, onCreate preselects the
 * switch value and the matching entry. Content passes the list, the two state holders and two
 * remembered action lambdas to ComposeUtils.ShowDialogList. The dialog reads and updates the
 * shared state holders.
 */
package com.belvetec.ang.ui.shortcut;

import android.util.Log;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.belvetec.ang.dto.entities.ProfileItem;

import java.util.ArrayList;

import unnamed.AppLogger;
import unnamed.Callback2;
import unnamed.ComposeUtils;
import unnamed.LambdaDispatcher2;
import unnamed.LocalizedActivity;
import unnamed.Markers;
import unnamed.MmkvStore;
import unnamed.MutableState;
import unnamed.RestartScope;
import unnamed.StateFactory;
import unnamed.TaskerActionLambda;
import unnamed.TaskerEntry;
import unnamed.UiComposer;

public final class TaskerActivity extends LocalizedActivity {

    /**
     * Filled once in onCreate before the first composition; each TaskerEntry pairs a display label
     * with a guid.
     */
    public final ArrayList entries = new ArrayList();
    public final MutableState switchState = StateFactory.mutableStateOf(false);
    /**
     * -1 means no entry is selected; otherwise it is an index into entries.
     */
    public final MutableState selectedIndex = StateFactory.mutableStateOf(-1);

    @Override
    public final void Content(int changedFlags, UiComposer composer) {
        composer.startRestartGroup(-38283132);
        int dirty = (composer.changed(this) ? 4 : 2) | changedFlags;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            // Value 4 in the low bits means this activity instance changed since the last composition.
            boolean selfChanged = (dirty & 0xe) == 4;
            Object empty = Markers.EMPTY_MARKER;

            // Both actions capture this activity, so they are recreated when it changes; the slot
            // reads must stay in this order.
            Object primaryAction = composer.rememberedValue();
            if (selfChanged || primaryAction == empty) {
                primaryAction = new TaskerActionLambda(this, (byte) 0);
                composer.updateRememberedValue(primaryAction);
            }

            Object secondaryAction = composer.rememberedValue();
            if (selfChanged || secondaryAction == empty) {
                secondaryAction = new TaskerActionLambda(this, (byte) 1);
                composer.updateRememberedValue(secondaryAction);
            }
            ComposeUtils.ShowDialogList(this.entries, this.switchState, this.selectedIndex, (Callback2) primaryAction, (Callback2) secondaryAction, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new LambdaDispatcher2(this, changedFlags, (byte) 29);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // "Default" is always at index 0, so profile entries start at index 1.
        this.entries.add(new TaskerEntry("Default", "Default"));
        ArrayList guidList = MmkvStore.getProfileIds();
        int size = guidList.size();
        for (int index = 0; index < size; index++) {
            String guid = (String) guidList.get(index);
            // Ids whose profile decodes to null are skipped, so entries can have fewer than
            // guidList.size() + 1 items.
            ProfileItem itemCurrent = MmkvStore.decodeProfile(guid);
            if (itemCurrent != null) {
                this.entries.add(new TaskerEntry(itemCurrent.getRemarks(), guid));
            }
        }
        try {
            Intent intent = getIntent();
            // Any missing intent, bundle or key leaves checked or profileGuid null, or the guid
            // empty, and the state keeps its defaults.
            Bundle extraBundle = intent != null ? intent.getBundleExtra("com.twofortyfouram.locale.intent.extra.BUNDLE") : null;
            Boolean checked = extraBundle != null ? Boolean.valueOf(extraBundle.getBoolean("tasker_extra_bundle_switch", false)) : null;
            String profileGuid = extraBundle != null ? extraBundle.getString("tasker_extra_bundle_guid", "") : null;
            // Both values are needed; a switch flag without a guid changes nothing.
            if (checked != null && !TextUtils.isEmpty(profileGuid)) {
                this.switchState.setValue(checked.booleanValue());
                int entryCount = this.entries.size();
                int foundIndex = -1;
                // Linear search by guid, first match wins. For example, guid "Default" gives 0,
                // and a guid with no stored profile leaves -1.
                for (int position = 0; position < entryCount; position++) {
                    if (((TaskerEntry) this.entries.get(position)).guid.equals(String.valueOf(profileGuid))) {
                        foundIndex = position;
                        break;
                    }
                }
                this.selectedIndex.setValue(foundIndex);
            }
        } catch (Exception e) {
            // A failure here only logs; entries stays as already built.
            AppLogger.INSTANCE.log(Log.ERROR, "example.vpn.client", "Failed to initialize Tasker settings", e);
        }
    }
}
