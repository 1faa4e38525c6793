package com.belvetec.ang.dto;

import android.content.Context;

import com.belvetec.ang.dto.entities.ProfileItem;
import com.belvetec.ang.enums.CoreResolvedType;

import java.util.Collections;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * What the core config of one profile is built from (ConfigResolver.buildCoreConfig): the guid,
 * whether the profile is a custom config, its resolved outbounds (the main one tagged "proxy"
 * first, then the routing and fallback ones) and the domain rules of the enabled rulesets.
 * Callers build it in its compiled default-argument form (..., mask, marker): mask bit 8 leaves
 * the outbounds empty, bit 16 the rules.
 */
public final class CoreConfigContext {
    private final Context context;
    private final String guid;
    private final boolean custom;
    private final List<ResolvedOutbound> outboundProfiles;
    private final List<RoutingDomainRule> routingDomainRules;

    public CoreConfigContext(Context context, String guid, boolean custom, List outboundProfiles, List routingDomainRules, int mask, DefaultConstructorMarker marker) {
        this.context = context;
        this.guid = guid;
        this.custom = custom;
        this.outboundProfiles = (mask & 8) != 0 || outboundProfiles == null ? Collections.emptyList() : outboundProfiles;
        this.routingDomainRules = (mask & 16) != 0 || routingDomainRules == null ? Collections.emptyList() : routingDomainRules;
    }

    public Context getContext() {
        return context;
    }

    public String getGuid() {
        return guid;
    }

    public boolean isCustom() {
        return custom;
    }

    public List<ResolvedOutbound> getOutboundProfiles() {
        return outboundProfiles;
    }

    public List<RoutingDomainRule> getRoutingDomainRules() {
        return routingDomainRules;
    }

    /**
     * One outbound of the config: its tag, the profile it stands for and the profiles it resolves
     * to (a chain in order, or a policy group's members), and how they are joined.
     */
    public static final class ResolvedOutbound {
        private final String tag;
        private final ProfileItem profile;
        private final List<ProfileItem> resolvedProfiles;
        private final CoreResolvedType resolvedType;

        public ResolvedOutbound(String tag, ProfileItem profile, List<ProfileItem> resolvedProfiles, CoreResolvedType resolvedType) {
            this.tag = tag;
            this.profile = profile;
            this.resolvedProfiles = resolvedProfiles;
            this.resolvedType = resolvedType;
        }

        public String getTag() {
            return tag;
        }

        public ProfileItem getProfile() {
            return profile;
        }

        public List<ProfileItem> getResolvedProfiles() {
            return resolvedProfiles;
        }

        public CoreResolvedType getResolvedType() {
            return resolvedType;
        }
    }

    /** The domains one ruleset sends to an outbound tag ("proxy", "direct" or "block"). */
    public static final class RoutingDomainRule {
        private final List<String> domains;
        private final String outboundTag;

        public RoutingDomainRule(List<String> domains, String outboundTag) {
            this.domains = domains;
            this.outboundTag = outboundTag;
        }

        public List<String> getDomains() {
            return domains;
        }

        public String getOutboundTag() {
            return outboundTag;
        }
    }
}
