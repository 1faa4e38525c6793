/*
 * Turns a stored profile into a CoreConfigContext. The context holds the profile's own outbound
 * under the tag "proxy", extra outbounds for the outbound tags of enabled routing rulesets, and
 * domain rules that point each ruleset at one of those outbounds. buildCoreConfig drives the work
 * and calls resolveOutbound once for the main profile and once for each routing tag whose remark
 * matches a stored profile. resolveOutbound expands a profile into the ordered list of profiles
 * behind it and labels that list NORMAL, POLICYGROUP or PROXYCHAIN: a policy group's members, a
 * proxy chain's entries, or the profiles a subscription names as next and previous.
 * buildCoreConfig returns null only when the main profile is missing or does not resolve; failures
 * while resolving routing tags or expanding a profile are logged and replaced by fallbacks.
 */
package unnamed;

import android.util.Log;
import android.content.Context;

import com.belvetec.ang.dto.CoreConfigContext;
import com.belvetec.ang.dto.entities.ProfileItem;
import com.belvetec.ang.dto.entities.RulesetItem;
import com.belvetec.ang.dto.entities.SubscriptionItem;
import com.belvetec.ang.enums.CoreResolvedType;
import com.belvetec.ang.enums.EConfigType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.sequences.FilteringSequence;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public abstract class ConfigResolver {
    /**
     * Builds a [CoreConfigContext] for the given profile GUID.
     * Returns null if the profile is missing or its main outbound cannot be resolved.
     */
    public static CoreConfigContext buildCoreConfig(Context context, String guid) {
        AppLogger logger = AppLogger.INSTANCE;
        ProfileItem profile = MmkvStore.decodeProfile(guid);
        // A missing profile ends the build at once with null, before any ruleset is read.
        if (profile == null) {
            return null;
        }

        // CUSTOM profiles skip outbound resolution entirely: the context gets the custom flag set
        // and null outbound and rule lists.
        if (profile.getConfigType() == EConfigType.CUSTOM) {
            return new CoreConfigContext(context, guid, true, null, null, 24, null);
        }

        // The main profile is always resolved under the tag "proxy", the same name the domain
        // rules below fall back to.
        CoreConfigContext.ResolvedOutbound mainOutbound = resolveOutbound(profile, "proxy");
        if (mainOutbound == null) {
            AppLogger.print("online.lanvetro.ter", Log.ERROR,
                    "Failed to resolve main outbound for '" + profile.getRemarks() + "'");
            return null;
        }

        // --- Resolve routing outbounds from enabled rulesets ---
        List<CoreConfigContext.ResolvedOutbound> routingOutbounds;
        // Holds only tags that produced a usable outbound; the domain-rule pass reads it to decide
        // which tags keep their own name.
        Set<String> resolvedTags = new LinkedHashSet<>();
        List<RulesetItem> rulesets = MmkvStore.getRoutingRulesets();
        // Without rulesets there are no routing outbounds, but the main outbound is still built
        // and returned.
        if (rulesets == null) {
            routingOutbounds = CollectionsKt.emptyList();
        } else {
            routingOutbounds = new ArrayList<>();
            Set<String> seenTags = new LinkedHashSet<>();
            // An exception anywhere in this block is logged, and the outbounds gathered up to that
            // point are kept.
            try {
                // Collect distinct, non-blank outbound tags of enabled rulesets,
                // excluding reserved tags.
                List<RulesetItem> enabledRulesets = new ArrayList<>();
                int rulesetCount = rulesets.size();
                for (int i = 0; i < rulesetCount; i++) {
                    RulesetItem ruleset = rulesets.get(i);
                    if (ruleset.getEnabled()) {
                        enabledRulesets.add(ruleset);
                    }
                }
                List<String> outboundTags = new ArrayList<>();
                int enabledCount = enabledRulesets.size();
                for (int i = 0; i < enabledCount; i++) {
                    String outboundTag = enabledRulesets.get(i).getOutboundTag();
                    // Blank tags are turned into null so the next check drops them.
                    if (StringUtils.isBlank(outboundTag)) {
                        outboundTag = null;
                    }
                    if (outboundTag != null) {
                        outboundTags.add(outboundTag);
                    }
                }
                List<String> routingTags = new ArrayList<>();
                int tagCount = outboundTags.size();
                for (int i = 0; i < tagCount; i++) {
                    String tag = outboundTags.get(i);
                    // Tags listed in RoutingConstants.RESERVED_TAGS never get an outbound of their
                    // own.
                    if (!RoutingConstants.RESERVED_TAGS.contains(tag)) {
                        routingTags.add(tag);
                    }
                }
                // Distinct keeps first occurrences in order, so enabled tags ["Work", " ", "Work",
                // "Home"] with none reserved become ["Work", "Home"].
                List routingTagsRaw = CollectionsKt.toList(CollectionsKt.distinct(routingTags));

                for (Object element : routingTagsRaw) {
                    String tag = (String) element;
                    if (seenTags.contains(tag)) {
                        continue;
                    }
                    seenTags.add(tag);
                    try {
                        // Routing profiles are matched by remark, not by GUID, so the tag text
                        // must equal a profile's remark.
                        ProfileItem routingProfile = AppSettings.findProfileByRemark(tag);
                        // Unmatched tags get no outbound here. The domain rules below still send
                        // them to "proxy", because every tag without a resolved outbound, other
                        // than direct or block, becomes "proxy".
                        if (routingProfile == null) {
                            AppLogger.print("online.lanvetro.ter", Log.WARN,
                                    "Routing tag '" + tag + "' has no matching profile — will fall back to proxy at routing time");
                            continue;
                        }
                        CoreConfigContext.ResolvedOutbound resolved = resolveOutbound(routingProfile, tag);
                        if (resolved == null) {
                            AppLogger.print("online.lanvetro.ter", Log.WARN,
                                    "Cannot use CUSTOM profile as routing outbound for tag '" + tag + "', skipping");
                            continue;
                        }
                        // An outbound with no profiles behind it is not added, and because its tag
                        // stays out of resolvedTags, its rules fall back to proxy.
                        if (resolved.getResolvedProfiles().isEmpty()) {
                            AppLogger.print("online.lanvetro.ter", Log.WARN,
                                    "Routing outbound '" + tag + "' resolved to empty list, skipping");
                            continue;
                        }
                        routingOutbounds.add(resolved);
                        resolvedTags.add(tag);
                        AppLogger.print("online.lanvetro.ter", Log.DEBUG,
                                "Resolved routing outbound: tag='" + tag + "', type='"
                                        + resolved.getResolvedType() + "', profiles=" + resolved.getResolvedProfiles().size());
                    } catch (Exception e) {
                        // A failure on one tag is logged and the loop moves on to the next tag.
                        logger.log(6, "online.lanvetro.ter",
                                "Failed to resolve routing outbound for tag '" + tag + "', skipping", e);
                    }
                }
            } catch (Exception e) {
                logger.log(6, "online.lanvetro.ter",
                        "Failed to resolve routing outbounds from rulesets", e);
            }
        }

        // --- Build outboundProfiles list ---
        List outbounds = CollectionsKt.plus((Collection) CollectionUtils.singletonList(mainOutbound), (Iterable) routingOutbounds);
        // The combined outbounds, main first, pass through two dispatcher-selected filters and
        // then a mapping that drops null results.
        Sequence mappedOutbounds = SequencesKt.mapNotNull(
                new FilteringSequence(
                        new FilteringSequence(
                                CollectionsKt.asSequence(outbounds),
                                true,
                                new FunctionDispatcher((byte) 27)),
                        true,
                        new FunctionDispatcher((byte) 28)),
                new FunctionDispatcher((byte) 29));
        // The mapped values are filtered against the outbound list, de-duplicated and mapped again
        // with nulls dropped, giving the extra entries appended after the outbounds.
        List allProfiles = SequencesKt.toList(
                SequencesKt.mapNotNull(
                        SequencesKt.distinct(
                                new FilteringSequence(
                                        mappedOutbounds,
                                        true,
                                        new ListIterable(outbounds, (byte) 2))),
                        new FunctionDispatcher((byte) 17)));

        // --- Build routing domain rules ---
        List<CoreConfigContext.RoutingDomainRule> ruleDomainRules;
        // Rulesets are read again here; each ruleset that passes both filters yields exactly one
        // rule, in stored order.
        List<RulesetItem> rulesetsForDomains = MmkvStore.getRoutingRulesets();
        if (rulesetsForDomains == null) {
            ruleDomainRules = CollectionsKt.emptyList();
        } else {
            ruleDomainRules = new ArrayList<>();
            Iterator iterator = SequencesKt.asIterable(
                    new FilteringSequence(
                            new FilteringSequence(
                                    CollectionsKt.asSequence(rulesetsForDomains),
                                    true,
                                    new FunctionDispatcher((byte) 25)),
                            true,
                            new FunctionDispatcher((byte) 26))).iterator();
            while (iterator.hasNext()) {
                RulesetItem ruleset = (RulesetItem) iterator.next();
                String outboundTag = ruleset.getOutboundTag();
                // "direct", "block" and tags of resolved routing outbounds are kept as they are.
                // Any other tag is rewritten to "proxy".
                if (Equality.areEqual(outboundTag, "direct")
                        || Equality.areEqual(outboundTag, "block")) {
                    // outboundTag is already the literal "direct"/"block"
                } else if (!resolvedTags.contains(outboundTag)) {
                    // A null tag also ends up here, since resolvedTags never holds null. Example:
                    // with only "Work" resolved, rules tagged "Work", "direct" and "Home" keep
                    // "Work" and "direct" and get "proxy" for "Home".
                    outboundTag = "proxy";
                }
                List<String> domains = ruleset.getDomain();
                // A ruleset without a domain list still yields a rule, just with no domains.
                if (domains == null) {
                    domains = CollectionsKt.emptyList();
                }
                ruleDomainRules.add(
                        new CoreConfigContext.RoutingDomainRule(domains, outboundTag)
                );
            }
        }

        // Outbounds come first, with the main outbound at index 0, followed by the derived profile
        // entries.
        List outboundProfiles = CollectionsKt.plus((Collection) outbounds, (Iterable) allProfiles);

        // Non-custom contexts carry the custom flag cleared and both lists filled.
        return new CoreConfigContext(context, guid, false, outboundProfiles, ruleDomainRules, 4, null);
    }

    /**
     * Resolves a single [ProfileItem] into a [ResolvedOutbound] with the resolved
     * profile chain and resolved type.
     * <p>
     * Returns null for a CUSTOM profile.
     */
    public static CoreConfigContext.ResolvedOutbound resolveOutbound(ProfileItem profile, String tag) {
        AppLogger logger = AppLogger.INSTANCE;
        if (profile.getConfigType() == EConfigType.CUSTOM) {
            // CUSTOM profiles cannot be used as routing outbounds
            return null;
        }

        // Each branch below assigns both variables before it breaks; every fallback uses a
        // one-element list holding the profile itself.
        List<ProfileItem> resolvedProfiles;
        CoreResolvedType resolvedType;

        switch (profile.getConfigType()) {
            case POLICYGROUP: {
                // Select the group's member profiles from all stored profiles
                try {
                    // Every stored profile ID is mapped to a profile, with IDs that map to null
                    // dropped. The result is filtered by two ProfileLookup predicates bound to
                    // this group and then three more filters, so it may be empty.
                    List allProfiles = MmkvStore.getProfileIds();
                    FilteringSequence memberProfiles = new FilteringSequence(
                            new FilteringSequence(
                                    SequencesKt.mapNotNull(
                                            CollectionsKt.asSequence(allProfiles),
                                            new FunctionDispatcher((byte) 18)),
                                    true,
                                    new ProfileLookup(profile, (byte) 0)),
                            true,
                            new ProfileLookup(profile, (byte) 1));
                    List<ProfileItem> groupChildren = SequencesKt.toList(
                            new FilteringSequence(
                                    new FilteringSequence(
                                            new FilteringSequence(
                                                    memberProfiles,
                                                    true,
                                                    new FunctionDispatcher((byte) 19)),
                                            true,
                                            new FunctionDispatcher((byte) 20)),
                                    true,
                                    new FunctionDispatcher((byte) 21)));
                    resolvedProfiles = groupChildren;
                    resolvedType = CoreResolvedType.POLICYGROUP;
                } catch (Exception e) {
                    logger.log(6, "online.lanvetro.ter",
                            HashUtils.concat("Failed to resolve policy group profiles for '", profile.getRemarks(), "'"), e);
                    // On failure the group itself stands in for its members, but the type stays
                    // POLICYGROUP.
                    resolvedProfiles = CollectionUtils.singletonList(profile);
                    resolvedType = CoreResolvedType.POLICYGROUP;
                }
                break;
            }
            case PROXYCHAIN: {
                // Split the comma-separated chain list and resolve its entries
                String proxyChainProfiles = profile.getProxyChainProfiles();
                // A chain with no entries behaves as a plain profile.
                if (proxyChainProfiles == null || StringUtils.isBlank(proxyChainProfiles)) {
                    resolvedProfiles = CollectionUtils.singletonList(profile);
                    resolvedType = CoreResolvedType.NORMAL;
                    break;
                }
                try {
                    String chainSpec = profile.getProxyChainProfiles();
                    // Entries are separated by commas; each is mapped to a stored profile, entries
                    // that map to null are dropped, and the rest pass three filters.
                    List<String> chainGuids = StringUtils.split(
                            chainSpec != null ? chainSpec : "",
                            new String[]{","},
                            6);
                    List chainProfilesRaw = CollectionsKt.toList(
                            SequencesKt.toList(
                                    new FilteringSequence(
                                            new FilteringSequence(
                                                    new FilteringSequence(
                                                            SequencesKt.mapNotNull(
                                                                    CollectionsKt.asSequence(chainGuids),
                                                                    new FunctionDispatcher((byte) 16)),
                                                            true,
                                                            new FunctionDispatcher((byte) 22)),
                                                    true,
                                                    new FunctionDispatcher((byte) 23)),
                                            true,
                                            new FunctionDispatcher((byte) 24))));
                    resolvedProfiles = chainProfilesRaw;
                    // The type follows the count: "a,b" with both entries kept gives PROXYCHAIN,
                    // one entry kept gives NORMAL, and none kept gives NORMAL with an empty list.
                    resolvedType = chainProfilesRaw.size() <= 1
                            ? CoreResolvedType.NORMAL
                            : CoreResolvedType.PROXYCHAIN;
                } catch (Exception e) {
                    logger.log(6, "online.lanvetro.ter",
                            HashUtils.concat("Failed to resolve proxy chain profiles for '", profile.getRemarks(), "'"), e);
                    resolvedProfiles = CollectionUtils.singletonList(profile);
                    resolvedType = CoreResolvedType.NORMAL;
                }
                break;
            }
            default: {
                // Profiles that belong to no subscription are used as they are.
                if (profile.getSubscriptionId().length() == 0) {
                    resolvedProfiles = CollectionUtils.singletonList(profile);
                    resolvedType = CoreResolvedType.NORMAL;
                    break;
                }
                try {
                    SubscriptionItem subscription = MmkvStore.findSubscription(profile.getSubscriptionId());
                    if (subscription == null) {
                        resolvedProfiles = CollectionUtils.singletonList(profile);
                        resolvedType = CoreResolvedType.NORMAL;
                        break;
                    }
                    java.util.ArrayList<ProfileItem> chainProfiles = new ArrayList<>();
                    // The chain order is next profile, this profile, previous profile; each
                    // neighbour is looked up by remark and left out when not found.
                    ProfileItem nextProfile = AppSettings.findProfileByRemark(subscription.getNextProfile());
                    if (nextProfile != null) {
                        chainProfiles.add(nextProfile);
                    }
                    chainProfiles.add(profile);
                    ProfileItem prevProfile = AppSettings.findProfileByRemark(subscription.getPrevProfile());
                    if (prevProfile != null) {
                        chainProfiles.add(prevProfile);
                    }
                    resolvedProfiles = chainProfiles;
                    // Example: both neighbours found gives three profiles and PROXYCHAIN; neither
                    // found gives just this profile and NORMAL.
                    resolvedType = chainProfiles.size() <= 1
                            ? CoreResolvedType.NORMAL
                            : CoreResolvedType.PROXYCHAIN;
                } catch (Exception e) {
                    logger.log(6, "online.lanvetro.ter",
                            HashUtils.concat("Failed to resolve proxy chain from group for '", profile.getRemarks(), "'"), e);
                    resolvedProfiles = CollectionUtils.singletonList(profile);
                    resolvedType = CoreResolvedType.NORMAL;
                }
                break;
            }
        }
        // The original profile is kept alongside its expansion, which may or may not include it.
        return new CoreConfigContext.ResolvedOutbound(tag, profile, resolvedProfiles, resolvedType);
    }
}
