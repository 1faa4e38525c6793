/*
 * Reserved delay codes; RealPingIdentity.matches accepts a delay of -2, the ERROR value, when no
 * initiation identity exists.
 */
package com.belvetec.ang.dto;

public final class RealPingStatus {

    public static final RealPingStatus INSTANCE = new RealPingStatus();

    private RealPingStatus() {
    }

    public static final long UNKNOWN = 0L;

    public static final long NO_RESPONSE = -1L;

    public static final long ERROR = -2L;
}
