/*
 * Handles a six-argument callback in one of two ways chosen by kind. Kind 0 maps two positions
 * into container coordinates and updates a selection. Any other kind saves a policy-group server
 * profile from form values, stores it, shows a success toast, returns the result to the calling
 * activity and finishes it. The single target is cast according to kind, so a kind that does not
 * match the target throws ClassCastException. The return value is the selection result for kind 0,
 * and otherwise whether the profile was saved.
 */
package unnamed;

import android.content.Intent;

import com.belvetec.ang.dto.entities.ProfileItem;
import com.belvetec.ang.enums.EConfigType;
import com.belvetec.ang.ui.server.ServerGroupActivity;

import kotlin.Lazy;
import kotlin.jvm.functions.Function6;

import online.lanvetro.ter.R;

public final class PolicyGroupSaver implements Function6 {
    public final byte kind;
    public final Object function0;

    public PolicyGroupSaver(Object function0, byte kind) {
        this.kind = kind;
        this.function0 = function0;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth) {
        byte kind = this.kind;
        Object target = function0;
        switch (kind) {
            case 0: {
                ProbeSource probeSource = (ProbeSource) target;
                boolean touchMode = (Boolean) first;
                LayoutCoordinates coordinates = (LayoutCoordinates) second;
                ZeroOffset newPosition = (ZeroOffset) third;
                ZeroOffset previousPosition = (ZeroOffset) fourth;
                boolean isStartHandle = (Boolean) fifth;
                JqOptions jqOptions = (JqOptions) sixth;
                // Both positions are converted before touch mode changes; start comes from the new
                // position and end from the previous one.
                long start = probeSource.toContainerPosition(coordinates, newPosition.packedValue);
                long end = probeSource.toContainerPosition(coordinates, previousPosition.packedValue);
                probeSource.setTouchMode(touchMode);
                return probeSource.updateSelection(start, end, isStartHandle, jqOptions);
            }
            default: {
                ServerGroupActivity serverGroupActivity = (ServerGroupActivity) target;
                Lazy currentSubscriptionId = serverGroupActivity.currentSubscriptionId;
                String remarks = (String) first;
                String filter = (String) second;
                int groupType = (Integer) third;
                int subscriptionIndex = (Integer) fourth;
                Boolean testOutbounds = (Boolean) fifth;
                String fallbackTag = (String) sixth;
                int instanceFlags = ServerGroupActivity.J0;
                // A null remarks, filter or fallback tag throws NullPointerException here, before
                // anything is stored.
                remarks.getClass();
                filter.getClass();
                fallbackTag.getClass();
                boolean saved;
                // A blank name aborts the save: nothing is stored, the activity stays open, and
                // false is returned.
                if (StringUtils.isBlank(remarks)) {
                    saved = false;
                } else {
                    boolean initialized = MmkvStore.ready;
                    // Edits the stored profile for the current guid, or creates a fresh
                    // policy-group profile when none is stored.
                    ProfileItem profileItem = MmkvStore.decodeProfile(serverGroupActivity.v());
                    if (profileItem == null) {
                        profileItem = ProfileItem.Companion.create(EConfigType.POLICYGROUP);
                    }
                    profileItem.setRemarks(StringUtils.trim(remarks).toString());
                    profileItem.setPolicyGroupFilter(StringUtils.trim(filter).toString());
                    // The group type is kept as its decimal text, for example 2 becomes "2".
                    profileItem.setPolicyGroupType(String.valueOf(groupType));
                    // An index outside the subscription list leaves the policy group's
                    // subscription id null instead of throwing.
                    profileItem.setPolicyGroupSubscriptionId((String) CollectionUtils2.getOrNull(subscriptionIndex, serverGroupActivity.subscriptionIds));
                    profileItem.setPolicyGroupTestOutbounds(testOutbounds);
                    String tag = StringUtils.trim(fallbackTag).toString();
                    // A fallback tag that is empty after trimming is stored as null rather than as
                    // an empty string.
                    profileItem.setPolicyGroupFallbackTag(tag.length() <= 0 ? null : tag);
                    int length = profileItem.getSubscriptionId().length();
                    String empty = "";
                    // The activity's current subscription is copied only when the profile has no
                    // subscription id of its own and the current value is non-empty.
                    if (length == 0) {
                        String value = (String) currentSubscriptionId.getValue();
                        if (value != null && value.length() != 0) {
                            String subscriptionId = (String) currentSubscriptionId.getValue();
                            profileItem.setSubscriptionId(subscriptionId == null ? "" : subscriptionId);
                        }
                    }
                    String[] groupTypes = serverGroupActivity.getResources().getStringArray(R.array.policy_group_type);
                    groupTypes.getClass();
                    // A group type with no matching entry in the resource array gives an empty
                    // type name instead of throwing.
                    String typeName = (String) CollectionUtils.getOrNull(groupType, groupTypes);
                    StringBuilder builder = new StringBuilder(typeName == null ? "" : typeName).append(" - ");
                    String subscriptionRemarks = (String) CollectionUtils2.getOrNull(subscriptionIndex, serverGroupActivity.subscriptionRemarks);
                    // The description combines the type name, the subscription remarks and the
                    // trimmed filter, with " - " separators and empty strings for missing parts.
                    profileItem.setDescription(builder.append(subscriptionRemarks != null ? subscriptionRemarks : empty).append(" - ")
                            .append(profileItem.getPolicyGroupFilter()).toString());
                    // The guid returned by the store is the one sent back to the caller, which may
                    // differ from the edit guid when a new profile was created.
                    String guid = MmkvStore.saveProfile(profileItem, serverGroupActivity.v());
                    ToastUtils.show(serverGroupActivity, R.string.toast_success);
                    boolean restartService = (Boolean) serverGroupActivity.restartService.getValue();
                    Intent intent = new Intent();
                    intent.putExtra("com.belvetec.ang.extra.PROFILE_EDITOR_ACTION", "saved");
                    intent.putExtra("com.belvetec.ang.extra.PROFILE_EDITOR_GUID", guid);
                    intent.putExtra("com.belvetec.ang.extra.PROFILE_EDITOR_RESTART_SERVICE", restartService);
                    // -1 is Activity.RESULT_OK, so the caller receives a successful result
                    // carrying the saved action, the guid and the restart flag.
                    serverGroupActivity.setResult(-1, intent);
                    serverGroupActivity.finish();
                    saved = true;
                }
                return saved;
            }
        }
    }
}
