package com.belvetec.ang.dto.entities;

/**
 * One stored subscription, kept as JSON in the SUB store under its id.
 */
public final class SubscriptionItem {
    private String remarks;
    private String url = "";
    private boolean enabled = true;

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
}
