package com.belvetec.ang.dto.entities;

/**
 * What the app knows of one server beyond its profile: the last measured delay and the identity
 * of the profile it was measured with.
 */
public final class ServerAffiliationInfo {
    private long testDelayMillis;
    private String testProfileKey;

    public long getTestDelayMillis() {
        return testDelayMillis;
    }

    public String getTestProfileKey() {
        return testProfileKey;
    }
}
