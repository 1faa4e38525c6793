/*
 * The proxy chain editor, written from its caller (ProxyChainActivityAction reads its guid, its
 * extras and finishes or deletes it): the remarks, and the stored single-server profiles to pick
 * from, shown in the order they are chained; the core resolves a chain's entries by remarks
 * (ConfigResolver), so the chain is kept as their remarks joined by commas. Save stores a
 * PROXYCHAIN profile and returns "saved" as the other editors do.
 */
package com.belvetec.ang.ui.server;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.belvetec.ang.dto.entities.ProfileItem;
import com.belvetec.ang.enums.EConfigType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import online.lanvetro.ter.R;

import unnamed.ComposeUtils;
import unnamed.ConfirmDialog;
import unnamed.Delay;
import unnamed.StateActionHandler;
import unnamed.Locals;
import unnamed.LocalizedActivity;
import unnamed.MmkvStore;
import unnamed.MutableState;
import unnamed.PlainViews;
import unnamed.ProxyChainActivityAction;
import unnamed.RestartScope;
import unnamed.StringUtils;
import unnamed.ToastUtils;
import unnamed.UiComposer;

/**
 * Loads the edited chain profile (or a fresh PROXYCHAIN one) and the remarks of the other
 * chainable profiles in onCreate; Content then draws a column with a top bar, a remarks field, one
 * chip per candidate and an optional delete dialog. Remembered state holds the remarks text, the
 * ordered chain list, the remarks error flag and the delete flag. Tapping a chip toggles that
 * remark in or out of the chain, and the save icon hands the remarks and chain to save. onCreate
 * must run before Content, since Content reads profile and candidates unchecked.
 */
public final class ServerProxyChainActivity extends LocalizedActivity {
    public static final int D0 = 0;
    public final Lazy guid = LazyKt.lazy(new ProxyChainActivityAction(this, (byte) 0));
    public final Lazy restartService = LazyKt.lazy(new ProxyChainActivityAction(this, (byte) 1));
    public final Lazy subscriptionId = LazyKt.lazy(new ProxyChainActivityAction(this, (byte) 2));
    /** The remarks of the profiles that can be chained, in stored order. */
    public final List<String> candidates = new ArrayList<>();
    public ProfileItem profile;

    /** The guid of the edited chain, empty for a new one. */
    public final String v() {
        return (String) guid.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        profile = MmkvStore.decodeProfile(v());
        // After this fallback profile is never null, which Content and save rely on.
        if (profile == null) {
            profile = ProfileItem.Companion.create(EConfigType.PROXYCHAIN);
        }
        for (String id : MmkvStore.getProfileIds()) {
            ProfileItem item = MmkvStore.decodeProfile(id);
            // Leaves out the edited chain itself, profiles whose config type checkConfigType
            // flags, and profiles with empty remarks.
            if (item != null && !id.equals(v()) && !Delay.checkConfigType(item.getConfigType()) && !item.getRemarks().isEmpty()) {
                candidates.add(item.getRemarks());
            }
        }
    }

    /** Stores the chain; blank remarks are refused (false). */
    public final boolean save(String remarks, List<String> chain) {
        // Returning here leaves profile untouched, and the save icon turns the false into the
        // field's error flag.
        if (StringUtils.isBlank(remarks)) {
            return false;
        }
        profile.setRemarks(StringUtils.trim(remarks).toString());
        // A chain [A, B] is stored as "A,B" and described as "A > B"; Content splits the stored
        // string on commas to rebuild the list.
        profile.setProxyChainProfiles(String.join(",", chain));
        profile.setDescription(String.join(" > ", chain));
        String sub = (String) subscriptionId.getValue();
        // The subscription extra is applied only when the profile has none yet and the extra is
        // non-empty, so an edited chain keeps its own subscription.
        if (profile.getSubscriptionId().length() == 0 && sub != null && sub.length() != 0) {
            profile.setSubscriptionId(sub);
        }
        // The guid that saveProfile returns is the one sent back in the result.
        String saved = MmkvStore.saveProfile(profile, v());
        ToastUtils.show(this, R.string.toast_success);
        Intent intent = new Intent();
        intent.putExtra("com.belvetec.ang.extra.PROFILE_EDITOR_ACTION", "saved");
        intent.putExtra("com.belvetec.ang.extra.PROFILE_EDITOR_GUID", saved);
        intent.putExtra("com.belvetec.ang.extra.PROFILE_EDITOR_RESTART_SERVICE", (Boolean) restartService.getValue());
        // -1 is Activity.RESULT_OK.
        setResult(-1, intent);
        finish();
        return true;
    }

    @Override
    public final void Content(int $changed, UiComposer $composer) {
        $composer.startRestartGroup(1471170346);
        Context context = (Context) $composer.consume(Locals.CONTEXT);
        MutableState remarks = ComposeUtils.rememberState($composer, profile.getRemarks());
        String stored = profile.getProxyChainProfiles();
        // An absent or empty stored chain starts as an empty list; otherwise "A,B" becomes the
        // list [A, B].
        MutableState chain = ComposeUtils.rememberState($composer, stored == null || stored.isEmpty() ? new ArrayList<String>() : new ArrayList<>(Arrays.asList(stored.split(","))));
        MutableState remarksError = ComposeUtils.rememberState($composer, Boolean.FALSE);
        MutableState confirmDelete = ComposeUtils.rememberState($composer, Boolean.FALSE);
        // The chip and save lambdas all use this list, the chain as shown in this composition.
        List<String> picked = (List<String>) chain.getValue();
        PlainViews.column((c, ch) -> {
            UiComposer column = (UiComposer) c;
            PlainViews.row((r, rch) -> {
                UiComposer row = (UiComposer) r;
                PlainViews.icon(R.drawable.ic_arrow_back_24dp, context.getString(R.string.acc_back), new ProxyChainActivityAction(this, (byte) 3), row);
                PlainViews.text(EConfigType.PROXYCHAIN.toString(), row);
                // Keys 1 and 0 keep the composer's groups matched whether or not the delete icon
                // is drawn; it is drawn only for an existing chain, whose guid is non-empty.
                row.startReplaceGroup(v().length() > 0 ? 1 : 0);
                if (v().length() > 0) {
                    PlainViews.icon(R.drawable.ic_delete_24dp, context.getString(R.string.acc_delete), () -> ComposeUtils.set(confirmDelete, Boolean.TRUE), row);
                }
                row.endGroup(false);
                PlainViews.icon(R.drawable.ic_fab_check, context.getString(R.string.acc_save),
                        () -> ComposeUtils.set(remarksError, !save((String) remarks.getValue(), picked)), row);
                return Unit.INSTANCE;
            }, column);
            ComposeUtils.textField(context.getString(R.string.server_lab_remarks), (String) remarks.getValue(), text -> ComposeUtils.set(remarks, text), null, false, 0, null, 0,
                    (Boolean) remarksError.getValue(), null, column, 0, 760);
            for (String candidate : candidates) {
                // place is the zero-based index in the chain; a chained candidate is drawn
                // selected and labelled by its 1-based position, so index 1 of "B" shows "2. B".
                int place = picked.indexOf(candidate);
                PlainViews.chip(place < 0 ? candidate : (place + 1) + ". " + candidate, place >= 0, () -> {
                    List<String> next = new ArrayList<>(picked);
                    // remove answers false when the candidate was not chained, so one tap appends
                    // it at the end and a second tap removes it, moving later entries up one
                    // number.
                    if (!next.remove(candidate)) {
                        next.add(candidate);
                    }
                    return ComposeUtils.set(chain, next);
                }, column);
            }
            // Same keyed group as the delete icon, so the dialog can appear and vanish without the
            // composer's groups shifting.
            column.startReplaceGroup(Boolean.TRUE.equals(confirmDelete.getValue()) ? 1 : 0);
            if (Boolean.TRUE.equals(confirmDelete.getValue())) {
                ConfirmDialog.show(context.getString(R.string.confirm_delete_profile), new ProxyChainActivityAction(this, (byte) 4),
                        new StateActionHandler(confirmDelete, (byte) 15), profile.getRemarks(), column, 0, 0);
            }
            column.endGroup(false);
            return Unit.INSTANCE;
        }, $composer);
        RestartScope scope = $composer.endRestartGroup();
        if (scope != null) {
            // The restart block calls Content again with bit 1 added to the flags it was given.
            scope.updateBlock = (composer, force) -> {
                Content($changed | 1, (UiComposer) composer);
                return Unit.INSTANCE;
            };
        }
    }
}
