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
}
