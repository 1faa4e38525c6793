package com.belvetec.ang.dto.entities;

/**
 * One stored subscription, kept as JSON in the SUB store under its id. The long constructor is
 * the one the editor and its save use (SubEditActivity, SubscriptionSaveAction): its thirteen
 * values in field order, then a mask whose bit n leaves value n at its default.
 */
public final class SubscriptionItem {
    /** Its stability for the compose runtime, passed on in a screen's changed bits. */
    public static final int $stable = 8;

    private String remarks;
    private String url = "";
    private boolean enabled = true;
    private long addedTime = System.currentTimeMillis();
    private long lastUpdated;
    private boolean autoUpdate;
    private long updateInterval = 1440L;
    private String prevProfile;
    private String nextProfile;
    private String filter;
    private boolean allowInsecureUrl;
    private String userAgent;
    private String requestHeaders;

    public SubscriptionItem(String remarks) {
        this.remarks = remarks;
    }

    public SubscriptionItem(String remarks, String url, boolean enabled, long addedTime, long lastUpdated, boolean autoUpdate,
            long updateInterval, String prevProfile, String nextProfile, String filter, boolean allowInsecureUrl,
            String userAgent, String requestHeaders, int mask, Object marker) {
        this.remarks = (mask & 1) != 0 ? "" : remarks;
        if ((mask & 2) == 0) {
            this.url = url;
        }
        if ((mask & 4) == 0) {
            this.enabled = enabled;
        }
        if ((mask & 8) == 0) {
            this.addedTime = addedTime;
        }
        if ((mask & 16) == 0) {
            this.lastUpdated = lastUpdated;
        }
        if ((mask & 32) == 0) {
            this.autoUpdate = autoUpdate;
        }
        if ((mask & 64) == 0) {
            this.updateInterval = updateInterval;
        }
        this.prevProfile = (mask & 128) != 0 ? null : prevProfile;
        this.nextProfile = (mask & 256) != 0 ? null : nextProfile;
        this.filter = (mask & 512) != 0 ? null : filter;
        if ((mask & 1024) == 0) {
            this.allowInsecureUrl = allowInsecureUrl;
        }
        this.userAgent = (mask & 2048) != 0 ? null : userAgent;
        this.requestHeaders = (mask & 4096) != 0 ? null : requestHeaders;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /** Whether the subscription is updated on a schedule (AccountManager.scheduleUpdate). */
    public boolean getAutoUpdate() {
        return autoUpdate;
    }

    public void setAutoUpdate(boolean autoUpdate) {
        this.autoUpdate = autoUpdate;
    }

    /** Minutes between scheduled updates. */
    public long getUpdateInterval() {
        return updateInterval;
    }

    public void setUpdateInterval(long updateInterval) {
        this.updateInterval = updateInterval;
    }

    /** When the subscription was last updated, in epoch millis (0: never). */
    public long getLastUpdated() {
        return lastUpdated;
    }

    public void setLastUpdated(long lastUpdated) {
        this.lastUpdated = lastUpdated;
    }

    /** The remarks of the profile its servers are reached through (the chain's first hop). */
    public String getPrevProfile() {
        return prevProfile;
    }

    public void setPrevProfile(String prevProfile) {
        this.prevProfile = prevProfile;
    }

    /** The remarks of the profile its servers go out through (the chain's last hop). */
    public String getNextProfile() {
        return nextProfile;
    }

    public void setNextProfile(String nextProfile) {
        this.nextProfile = nextProfile;
    }

    /** Keeps only the servers whose remarks match it (a regular expression; blank keeps all). */
    public String getFilter() {
        return filter;
    }

    public void setFilter(String filter) {
        this.filter = filter;
    }

    /** Whether a plain http URL may be saved. */
    public boolean getAllowInsecureUrl() {
        return allowInsecureUrl;
    }

    public void setAllowInsecureUrl(boolean allowInsecureUrl) {
        this.allowInsecureUrl = allowInsecureUrl;
    }

    /** The User-Agent sent when the subscription is fetched (blank: the client's own). */
    public String getUserAgent() {
        return userAgent;
    }

    public void setUserAgent(String userAgent) {
        this.userAgent = userAgent;
    }

    /** Extra request headers sent when the subscription is fetched, one "Name: value" a line. */
    public String getRequestHeaders() {
        return requestHeaders;
    }

    public void setRequestHeaders(String requestHeaders) {
        this.requestHeaders = requestHeaders;
    }
}
