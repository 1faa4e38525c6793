package com.belvetec.ang.dto.entities;

/**
 * One stored subscription, kept as JSON in the SUB store under its id.
 */
public final class SubscriptionItem {
    private String remarks;
    private String url = "";
    private boolean enabled = true;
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

    /** The remarks of the profile its servers are reached through (the chain's first hop). */
    public String getPrevProfile() {
        return prevProfile;
    }

    /** The remarks of the profile its servers go out through (the chain's last hop). */
    public String getNextProfile() {
        return nextProfile;
    }
}
