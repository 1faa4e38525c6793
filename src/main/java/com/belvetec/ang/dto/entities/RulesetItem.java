/*
 * Holds one rule as a mutable bean, with a getter and a setter for each instance field.
 * copy(boolean) makes a new instance that differs only in the enabled flag. Unset fields stay
 * null, except id and outboundTag, which start empty, and enabled, which starts true.
 */
package com.belvetec.ang.dto.entities;

import java.util.List;

/**
 * One routing rule: the domains, IPs or ports it matches and the outbound it sends them to. A
 * locked ruleset survives a reset of the rulesets.
 */
public final class RulesetItem {
    public static final int $stable = 0;
    private String id = "";
    private String remarks;
    private List<String> domain;
    private List<String> ip;
    private String port;
    private List<String> process;
    private String network;
    private String protocol;
    private String outboundTag = "";
    private boolean enabled = true;
    /**
     * Being a Boolean, null (never set) is a state apart from false, so callers of getLocked must
     * allow for it.
     */
    private Boolean locked;

    public String getId() {
        return id;
    }

    /**
     * The id starts as an empty string, and this class checks it for neither null nor duplicates.
     */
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

    public String getPort() {
        return port;
    }

    public String getNetwork() {
        return network;
    }

    public String getProtocol() {
        return protocol;
    }

    public List<String> getProcess() {
        return process;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setLocked(Boolean locked) {
        this.locked = locked;
    }

    public void setDomain(List<String> domain) {
        this.domain = domain;
    }

    public void setIp(List<String> ip) {
        this.ip = ip;
    }

    public void setProcess(List<String> process) {
        this.process = process;
    }

    public void setPort(String port) {
        this.port = port;
    }

    public void setNetwork(String network) {
        this.network = network;
    }

    public void setProtocol(String protocol) {
        this.protocol = protocol;
    }

    public void setOutboundTag(String outboundTag) {
        this.outboundTag = outboundTag;
    }

    /** A copy with another enabled flag (RulesetItemUpdater: the list's switch). */
    public RulesetItem copy(boolean enabled) {
        RulesetItem copy = new RulesetItem();
        copy.id = id;
        copy.remarks = remarks;
        // The lists are passed by reference, so the copy and the original share the same domain,
        // ip and process list objects. A change to one list's contents shows in both.
        copy.domain = domain;
        copy.ip = ip;
        copy.port = port;
        copy.process = process;
        copy.network = network;
        copy.protocol = protocol;
        copy.outboundTag = outboundTag;
        // Only the enabled flag comes from the argument; every other field is taken from this
        // instance.
        copy.enabled = enabled;
        copy.locked = locked;
        return copy;
    }
}
