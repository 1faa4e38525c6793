package com.belvetec.ang.dto;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * A built core config: whether it was built, the profile's guid, the config JSON (content) and
 * the reason when it was not. Callers build it in its compiled default-argument form
 * (status, guid, content, errorMessage, mask, marker): a set mask bit 4 leaves content null, bit
 * 8 leaves errorMessage null.
 */
public final class ConfigResult {
    private final boolean status;
    private final String guid;
    private final String content;
    private final String errorMessage;

    public ConfigResult(boolean status, String guid, String content, String errorMessage) {
        this.status = status;
        this.guid = guid;
        this.content = content;
        this.errorMessage = errorMessage;
    }

    public ConfigResult(boolean status, String guid, String content, String errorMessage, int mask, DefaultConstructorMarker marker) {
        this(status, guid, (mask & 4) != 0 ? null : content, (mask & 8) != 0 ? null : errorMessage);
    }

    public boolean getStatus() {
        return status;
    }

    public String getGuid() {
        return guid;
    }

    public String getContent() {
        return content;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    @Override
    public String toString() {
        return "ConfigResult(status=" + status + ", guid=" + guid + ", content=" + content + ", errorMessage=" + errorMessage + ")";
    }
}
