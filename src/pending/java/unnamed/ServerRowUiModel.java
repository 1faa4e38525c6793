/*
 * Immutable row model that pairs a guid and a profile item with display strings, a test delay in
 * milliseconds and a subscription badge. withTestDelayMillis copies every field except the delay
 * into a new instance, and equals, hashCode and toString cover all seven fields.
 */
package unnamed;

import com.belvetec.ang.dto.entities.ProfileItem;

public final class ServerRowUiModel {
    public final String guid;
    public final ProfileItem profile;
    public final String remarks;
    public final String statistics;
    public final String typeDescription;
    public final long testDelayMillis;
    public final String subscriptionBadge;

    public ServerRowUiModel(String guid, ProfileItem profile, String remarks, String statistics,
            String typeDescription, long testDelayMillis, String subscriptionBadge) {
        this.guid = guid;
        this.profile = profile;
        this.remarks = remarks;
        this.statistics = statistics;
        this.typeDescription = typeDescription;
        this.testDelayMillis = testDelayMillis;
        this.subscriptionBadge = subscriptionBadge;
    }

    /**
     * The given model is left as it is, and the copy differs only in testDelayMillis, for example
     * the same row with 250 in place of 0.
     */
    public static ServerRowUiModel withTestDelayMillis(ServerRowUiModel model, long testDelayMillis) {
        return new ServerRowUiModel(model.guid, model.profile, model.remarks, model.statistics,
                model.typeDescription, testDelayMillis, model.subscriptionBadge);
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ServerRowUiModel) {
                ServerRowUiModel model = (ServerRowUiModel) other;
                // guid, remarks and typeDescription are compared through LangUtils.areEqual, while
                // profile, statistics and subscriptionBadge call equals on this instance's value,
                // so those three must be non-null here.
                if (LangUtils.areEqual(guid, model.guid) && profile.equals(model.profile)
                        && LangUtils.areEqual(remarks, model.remarks) && statistics.equals(model.statistics)
                        && LangUtils.areEqual(typeDescription, model.typeDescription)
                        && testDelayMillis == model.testDelayMillis
                        && subscriptionBadge.equals(model.subscriptionBadge)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is built in field order from guid to subscriptionBadge: the running value is
        // multiplied by 31 for guid and profile, and 31 is passed to the helpers for the rest.
        // guid, profile and subscriptionBadge are dereferenced directly, so they must be non-null.
        int guidHash = guid.hashCode() * 31;
        int profileHash = (profile.hashCode() + guidHash) * 31;
        int remarksHash = DataClassHelpers.hashField(remarks, profileHash, 31);
        int statisticsHash = DataClassHelpers.hashField(statistics, remarksHash, 31);
        int delayHash = DataClassSupport.hashLong(
                DataClassHelpers.hashField(typeDescription, statisticsHash, 31), 31, testDelayMillis);
        return subscriptionBadge.hashCode() + delayHash;
    }

    @Override
    public final String toString() {
        // Produces text shaped like ServerRowUiModel(guid=..., profile=..., remarks=...,
        // statistics=..., typeDescription=..., testDelayMillis=..., subscriptionBadge=...), with
        // the middle labels and values added through a helper.
        StringBuilder builder = new StringBuilder("ServerRowUiModel(guid=");
        builder.append(guid);
        builder.append(", profile=");
        builder.append(profile);
        builder.append(", remarks=");
        DataClassSupport.appendAll(builder, remarks, ", statistics=", statistics, ", typeDescription=");
        return builder.append(typeDescription).append(", testDelayMillis=").append(testDelayMillis)
                .append(", subscriptionBadge=").append(subscriptionBadge).append(")").toString();
    }
}
