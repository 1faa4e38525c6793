package com.belvetec.ang.dto.entities;

import java.util.List;

/**
 * One routing rule: the domains, IPs or ports it matches and the outbound it sends them to. A
 * locked ruleset survives a reset of the rulesets.
 */
public final class RulesetItem {
    private String id = "";
    private String remarks;
    private List<String> domain;
    private List<String> ip;
    private String port;
    private String network;
    private String protocol;
    private String outboundTag = "";
    private boolean enabled = true;
    private Boolean locked;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getOutboundTag() {
        return outboundTag;
    }

    public Boolean getLocked() {
        return locked;
    }

    public List<String> getDomain() {
        return domain;
    }

    public List<String> getIp() {
        return ip;
    }

    public boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /** A copy with another enabled flag (RulesetItemUpdater: the list's switch). */
    public RulesetItem copy(boolean enabled) {
        RulesetItem copy = new RulesetItem();
        copy.remarks = remarks;
        copy.domain = domain;
        copy.ip = ip;
        copy.port = port;
        copy.network = network;
        copy.protocol = protocol;
        copy.outboundTag = outboundTag;
        copy.enabled = enabled;
        copy.locked = locked;
        return copy;
    }
}
