/*
 * The policy group editor, written from its callers: ServerGroupLambda (its guid, extras, back and
 * delete), PolicyGroupSaver (the save: it reads the subscription lists, the current subscription
 * and the restart flag) and the pending LambdaDispatcher2 kind 12 (its Content). Content shows
 * PolicyGroupScreen2.PolicyGroupContent: the remarks, the group type, the subscription whose
 * profiles the group takes, the filter, and (for a type that observes) the test switch with the
 * fallback, picked from the single-server profiles.
 */
package com.belvetec.ang.ui.server;

import android.os.Bundle;

import com.belvetec.ang.dto.entities.ProfileItem;
import com.belvetec.ang.dto.entities.SubscriptionItem;
import com.belvetec.ang.enums.EConfigType;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.text.StringsKt;

import unnamed.Delay;
import unnamed.LocalizedActivity;
import unnamed.MmkvStore;
import unnamed.PolicyGroupSaver;
import unnamed.PolicyGroupScreen2;
import unnamed.LambdaDispatcher2;
import unnamed.RestartScope;
import unnamed.ServerGroupLambda;
import unnamed.UiComposer;

public final class ServerGroupActivity extends LocalizedActivity {
    public static final int J0 = 0;
    public final Lazy guid = LazyKt.lazy(new ServerGroupLambda(this, (byte) 0));
    public final Lazy restartService = LazyKt.lazy(new ServerGroupLambda(this, (byte) 1));
    public final Lazy currentSubscriptionId = LazyKt.lazy(new ServerGroupLambda(this, (byte) 2));
    /** The stored subscriptions, by id and by remarks, in their shown order. */
    public final List<String> subscriptionIds = new ArrayList<>();
    public final List<String> subscriptionRemarks = new ArrayList<>();
    /** The remarks of the single-server profiles, the fallback's choices. */
    public final List<String> profileRemarks = new ArrayList<>();
    public ProfileItem profile;

    /** The guid of the edited group, empty for a new one. */
    public final String v() {
        return (String) guid.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        profile = MmkvStore.decodeProfile(v());
        if (profile == null) {
            profile = ProfileItem.Companion.create(EConfigType.POLICYGROUP);
        }
        for (String id : MmkvStore.getSubscriptions()) {
            SubscriptionItem subscription = MmkvStore.findSubscription(id);
            subscriptionIds.add(id);
            subscriptionRemarks.add(subscription == null ? id : subscription.getRemarks());
        }
        for (String id : MmkvStore.getProfileIds()) {
            ProfileItem item = MmkvStore.decodeProfile(id);
            if (item != null && !Delay.checkConfigType(item.getConfigType())) {
                profileRemarks.add(item.getRemarks());
            }
        }
    }

    @Override
    public final void Content(int $changed, UiComposer $composer) {
        $composer.startRestartGroup(-1195423957);
        Integer type = profile.getPolicyGroupType() == null ? null : StringsKt.toIntOrNull(profile.getPolicyGroupType());
        PolicyGroupScreen2.PolicyGroupContent(v(), false, subscriptionRemarks, profile.getRemarks(),
                profile.getPolicyGroupFilter() == null ? "" : profile.getPolicyGroupFilter(), type == null ? 0 : type,
                subscriptionIds.indexOf(profile.getPolicyGroupSubscriptionId()), !Boolean.FALSE.equals(profile.getPolicyGroupTestOutbounds()),
                profile.getPolicyGroupFallbackTag() == null ? "" : profile.getPolicyGroupFallbackTag(), profileRemarks,
                new ServerGroupLambda(this, (byte) 3), new PolicyGroupSaver(this, (byte) 1), new ServerGroupLambda(this, (byte) 4), $composer, 0);
        RestartScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new LambdaDispatcher2(this, $changed, (byte) 12);
        }
    }
}
