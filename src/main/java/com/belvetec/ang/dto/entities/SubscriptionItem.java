package com.belvetec.ang.dto.entities;

/**
 * One stored subscription, kept as JSON in the SUB store under its id.
 */
public final class SubscriptionItem {
    private String remarks;
    private String url = "";
    private boolean enabled = true;
    private boolean autoUpdate;
    private long updateInterval;
    private long lastUpdated;
    private String prevProfile;
    private String nextProfile;

    public SubscriptionItem(String remarks) {
        this.remarks = remarks;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getUrl() {
        return url;
    }

    public boolean getEnabled() {
        return enabled;
    }

    /** Whether the subscription is updated on a schedule (AccountManager.scheduleUpdate). */
    public boolean getAutoUpdate() {
        return autoUpdate;
    }

    /** Minutes between scheduled updates. */
    public long getUpdateInterval() {
        return updateInterval;
    }

    /** When the subscription was last updated, in epoch millis (0: never). */
    public long getLastUpdated() {
        return lastUpdated;
    }

    /** The remarks of the profile its servers are reached through (the chain's first hop). */
    public String getPrevProfile() {
        return prevProfile;
    }

    /** The remarks of the profile its servers go out through (the chain's last hop). */
    public String getNextProfile() {
        return nextProfile;
    }
}
