/*
 * Turns a resolved connection context into the proxy core's JSON config, with two side entries:
 * buildCustomConfig for a stored custom config and normalizeConfig for pruning one.
 * buildV2rayConfig reads the MMKV settings once and passes that handle down through outbound and
 * its helpers, so every outbound sees the same mux and sniffing choices. Outbounds are appended in
 * context order, and rule targets and the observatory use tag sets collected while those outbounds
 * and balancers are built. hasTarget is the shared tag lookup: buildV2rayConfig uses it to demand
 * a "proxy" target, and normalizeConfig uses it to drop rules whose target is absent.
 */
package unnamed;

import android.util.Log;
import com.belvetec.ang.dto.ConfigResult;
import com.belvetec.ang.dto.CoreConfigContext;
import com.belvetec.ang.dto.V2rayConfig;
import com.belvetec.ang.dto.entities.ProfileItem;
import com.belvetec.ang.enums.BalancerStrategyType;
import com.belvetec.ang.enums.CoreResolvedType;
import com.belvetec.ang.enums.NetworkType;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Builds the proxy core's config from a CoreConfigContext (ConfigResolver.buildCoreConfig):
 * the local SOCKS inbound (the settings' port and credentials, sniffing), one outbound per
 * resolved outbound (a chain dials each hop through the next one's tag, a policy group becomes a
 * balancer over its members with an observatory when its strategy measures), then "direct" and
 * "block"; the routing rules of the enabled rulesets; the remote DNS servers; the log level.
 * buildCustomConfig answers a custom profile's stored JSON; normalizeConfig drops the rules and
 * balancers that point at nothing.
 */
public final class CoreConfigBuilder {
    /**
     * Static helpers only; no instance is ever made.
     */
    private CoreConfigBuilder() {
    }

    /**
     * Throws IllegalStateException when neither an outbound nor a balancer ends up tagged "proxy";
     * otherwise direct and block follow every outbound built from a profile.
     */
    public static V2rayConfig buildV2rayConfig(CoreConfigContext context) {
        MMKV settings = MmkvStore.settings();
        V2rayConfig config = new V2rayConfig();
        config.log.loglevel = settings.decodeString("pref_core_loglevel", "warning");
        config.inbounds.add(socksInbound(settings));

        // Records which resolved tags became balancers, so later rules naming them get balancerTag
        // instead of outboundTag; insertion order is kept and duplicates drop out.
        Set<String> balancerTags = new LinkedHashSet<>();
        // Member outbound tags of groups whose strategy measures; the set keeps the order of first
        // appearance, which becomes the observatory's subject order.
        Set<String> observed = new LinkedHashSet<>();
        for (CoreConfigContext.ResolvedOutbound resolved : context.getOutboundProfiles()) {
            String tag = resolved.getTag();
            List<ProfileItem> profiles = resolved.getResolvedProfiles();
            if (resolved.getResolvedType() == CoreResolvedType.POLICYGROUP) {
                ProfileItem group = resolved.getProfile();
                List<String> members = new ArrayList<>();
                for (ProfileItem member : profiles) {
                    // The suffix counts only kept members: for tag "proxy" with profiles [A of an
                    // unsupported kind, B, C], A yields null, and B and C become "proxy-1" and
                    // "proxy-2" with no gap.
                    V2rayConfig.OutboundBean bean = outbound(member, tag + "-" + (members.size() + 1), settings);
                    if (bean != null) {
                        config.outbounds.add(bean);
                        members.add(bean.tag);
                    }
                }
                // A group with no usable member gets no balancer and its tag is never registered,
                // so rules naming it fall to outboundTag and a later normalizeConfig finds no
                // target for them.
                if (members.isEmpty()) {
                    continue;
                }
                BalancerStrategyType strategy = BalancerStrategyType.Companion.from(group.getPolicyGroupType());
                V2rayConfig.BalancerBean balancer = new V2rayConfig.BalancerBean();
                balancer.tag = tag;
                balancer.selector = members;
                balancer.strategy = new JsonObject();
                balancer.strategy.addProperty("type", strategy.getValue());
                balancer.fallbackTag = group.getPolicyGroupFallbackTag();
                // The balancer list is created lazily, so a config without any policy group keeps
                // it null.
                if (config.routing.balancers == null) {
                    config.routing.balancers = new ArrayList<>();
                }
                config.routing.balancers.add(balancer);
                balancerTags.add(tag);
                // Boolean.FALSE.equals makes a null test setting count as enabled; only an
                // explicit false keeps the members out of the observatory.
                if (strategy.getSupportsObservatory() && !Boolean.FALSE.equals(group.getPolicyGroupTestOutbounds())) {
                    observed.addAll(members);
                }
            } else {
                // A chain's first profile carries the tag and dials through the next one.
                for (int i = 0; i < profiles.size(); i++) {
                    // For tag "proxy" with hops [A, B, C]: A is "proxy" dialing via
                    // "proxy-chain1", B is "proxy-chain1" dialing via "proxy-chain2", and C is
                    // "proxy-chain2" with no sockopt.
                    V2rayConfig.OutboundBean bean = outbound(profiles.get(i), i == 0 ? tag : tag + "-chain" + i, settings);
                    if (bean == null) {
                        if (i > 0) {
                            // The last outbound added is the previous hop, whose dialerProxy now
                            // names a tag that will never exist, so its sockopt is removed and the
                            // chain ends at that hop; a failed first hop adds nothing.
                            config.outbounds.get(config.outbounds.size() - 1).streamSettings.remove("sockopt");
                        }
                        break;
                    }
                    // Only a hop that has a successor dials through it.
                    if (i + 1 < profiles.size()) {
                        JsonObject sockopt = new JsonObject();
                        sockopt.addProperty("dialerProxy", tag + "-chain" + (i + 1));
                        bean.streamSettings.add("sockopt", sockopt);
                    }
                    config.outbounds.add(bean);
                }
            }
        }
        // Runs before direct and block are added and looks at balancers too, so a balanced main
        // outbound also passes; the main resolved outbound must carry the tag "proxy".
        if (!hasTarget(config, "proxy")) {
            throw new IllegalStateException("The profile gives no outbound");
        }
        // Appended after every profile outbound, so neither becomes the first outbound the
        // existing comment below relies on.
        config.outbounds.add(new V2rayConfig.OutboundBean("direct", "freedom", new JsonObject()));
        config.outbounds.add(new V2rayConfig.OutboundBean("block", "blackhole", new JsonObject()));

        // The domain strategy defaults to "IPIfNonMatch" when the setting is unset.
        config.routing.domainStrategy = settings.decodeString("pref_routing_domain_strategy", "IPIfNonMatch");
        for (CoreConfigContext.RoutingDomainRule rule : context.getRoutingDomainRules()) {
            V2rayConfig.RuleBean bean = new V2rayConfig.RuleBean();
            bean.domain = new ArrayList<>(rule.getDomains());
            // A registered balancer tag goes in balancerTag; any other tag goes in outboundTag,
            // even one that names nothing.
            if (balancerTags.contains(rule.getOutboundTag())) {
                bean.balancerTag = rule.getOutboundTag();
            } else {
                bean.outboundTag = rule.getOutboundTag();
            }
            config.routing.rules.add(bean);
        }
        if (balancerTags.contains("proxy")) {
            // The core sends unmatched traffic to its first outbound; a balanced main outbound
            // needs its own catch-all rule.
            V2rayConfig.RuleBean all = new V2rayConfig.RuleBean();
            all.network = "tcp,udp";
            all.balancerTag = "proxy";
            config.routing.rules.add(all);
        }
        if (!observed.isEmpty()) {
            config.observatory = new JsonObject();
            // The subject list holds member tags, trimmed and with blanks dropped by strings.
            config.observatory.add("subjectSelector", strings(new ArrayList<>(observed)));
            config.observatory.addProperty("probeUrl", settings.decodeString("pref_delay_test_url", "https://www.gstatic.com/generate_204"));
            // The interval is stored as text (default "3m") and passed to the core unparsed.
            config.observatory.addProperty("probeInterval", settings.decodeString("pref_observatory_least_ping_interval", "3m"));
        }
        config.dns.servers.addAll(AppSettings.getRemoteDnsServers());
        return config;
    }

    /** The stored JSON of a custom profile, when it is a JSON object. */
    public static ConfigResult buildCustomConfig(CoreConfigContext context) {
        // The raw config text is keyed by the profile's guid in the serverRaw store.
        String raw = MmkvStore.serverRaw().decodeString(context.getGuid());
        if (raw == null || raw.trim().isEmpty()) {
            return new ConfigResult(false, context.getGuid(), null, "The custom config is empty");
        }
        // Parsing only validates: a syntax error and a top level that is an array or primitive
        // both throw RuntimeException and yield a failure result; on success the original text is
        // returned as stored, not re-serialized.
        try {
            JsonParser.parseString(raw).getAsJsonObject();
        } catch (RuntimeException e) {
            return new ConfigResult(false, context.getGuid(), null, "The custom config is no JSON object");
        }
        return new ConfigResult(true, context.getGuid(), raw, null);
    }

    /** Drops routing rules and balancer members that name no outbound or balancer of the config. */
    public static void normalizeConfig(V2rayConfig config) {
        // Rules are collected into a new list that replaces the old one, rather than removed in
        // place.
        List<V2rayConfig.RuleBean> kept = new ArrayList<>();
        for (V2rayConfig.RuleBean rule : config.routing.rules) {
            // A rule is empty when it matches on neither network nor domains; the catch-all added
            // for a balanced "proxy" survives because its network is set.
            boolean empty = rule.network == null && (rule.domain == null || rule.domain.isEmpty());
            // balancerTag wins over outboundTag; with both null the target is null, hasTarget
            // matches nothing and the rule is dropped.
            String target = rule.balancerTag != null ? rule.balancerTag : rule.outboundTag;
            if (!empty && hasTarget(config, target)) {
                kept.add(rule);
            }
        }
        config.routing.rules = kept;
        // Only an empty balancer list is replaced by null; a non-empty list is left as it is.
        if (config.routing.balancers != null && config.routing.balancers.isEmpty()) {
            config.routing.balancers = null;
        }
    }

    /**
     * Outbound tags are searched first, then balancer tags; equals is called on the stored tag, so
     * a null argument matches nothing.
     */
    private static boolean hasTarget(V2rayConfig config, String tag) {
        for (V2rayConfig.OutboundBean outbound : config.outbounds) {
            if (outbound.tag.equals(tag)) {
                return true;
            }
        }
        if (config.routing.balancers != null) {
            for (V2rayConfig.BalancerBean balancer : config.routing.balancers) {
                if (balancer.tag.equals(tag)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The inbound listens on loopback only, on the port from AppSettings.
     */
    private static V2rayConfig.InboundBean socksInbound(MMKV settings) {
        V2rayConfig.InboundBean inbound = new V2rayConfig.InboundBean();
        inbound.tag = "socks";
        inbound.port = AppSettings.INSTANCE.getSocksPort();
        inbound.listen = "127.0.0.1";
        inbound.protocol = "socks";
        inbound.settings = new JsonObject();
        String user = AppSettings.INSTANCE.getSocksUsername();
        String pass = AppSettings.INSTANCE.getSocksPassword();
        // Password auth needs both username and password non-null; if either is missing it falls
        // back to noauth, while empty strings still count as set.
        if (user != null && pass != null) {
            inbound.settings.addProperty("auth", "password");
            JsonObject account = new JsonObject();
            account.addProperty("user", user);
            account.addProperty("pass", pass);
            JsonArray accounts = new JsonArray();
            accounts.add(account);
            inbound.settings.add("accounts", accounts);
        } else {
            inbound.settings.addProperty("auth", "noauth");
        }
        inbound.settings.addProperty("udp", true);
        inbound.sniffing = new JsonObject();
        // Sniffing defaults to on; destOverride lets the core replace the destination with the
        // host it sniffed from HTTP or TLS.
        inbound.sniffing.addProperty("enabled", settings.decodeBool("pref_sniffing_enabled", true));
        JsonArray dest = new JsonArray();
        dest.add("http");
        dest.add("tls");
        inbound.sniffing.add("destOverride", dest);
        return inbound;
    }

    /** The outbound of one profile under tag, or null for a kind the core has no outbound for. */
    static V2rayConfig.OutboundBean outbound(ProfileItem p, String tag, MMKV settings) {
        JsonObject settingsJson = new JsonObject();
        String protocol;
        // The address and port object is built for every kind, though WireGuard ignores it and
        // builds its own endpoint.
        JsonObject server = server(p);
        switch (p.getConfigType()) {
            case VMESS: {
                protocol = "vmess";
                JsonObject user = new JsonObject();
                user.addProperty("id", p.getPassword());
                // alterId is fixed at 0; security defaults to "auto" when the method is empty.
                user.addProperty("alterId", 0);
                user.addProperty("security", orDefault(p.getMethod(), "auto"));
                server.add("users", one(user));
                settingsJson.add("vnext", one(server));
                break;
            }
            case VLESS: {
                protocol = "vless";
                JsonObject user = new JsonObject();
                user.addProperty("id", p.getPassword());
                // Encryption defaults to "none"; flow is written only when set, and a set flow
                // also keeps mux off below.
                user.addProperty("encryption", orDefault(p.getMethod(), "none"));
                if (p.getFlow() != null && !p.getFlow().isEmpty()) {
                    user.addProperty("flow", p.getFlow());
                }
                server.add("users", one(user));
                settingsJson.add("vnext", one(server));
                break;
            }
            case TROJAN:
                protocol = "trojan";
                server.addProperty("password", p.getPassword());
                settingsJson.add("servers", one(server));
                break;
            case SHADOWSOCKS:
                protocol = "shadowsocks";
                server.addProperty("method", p.getMethod());
                server.addProperty("password", p.getPassword());
                settingsJson.add("servers", one(server));
                break;
            case SOCKS:
            case HTTP: {
                protocol = p.getConfigType() == com.belvetec.ang.enums.EConfigType.SOCKS ? "socks" : "http";
                // A user entry is added only with a non-empty username; a missing password is sent
                // as "".
                if (p.getUsername() != null && !p.getUsername().isEmpty()) {
                    JsonObject user = new JsonObject();
                    user.addProperty("user", p.getUsername());
                    user.addProperty("pass", orDefault(p.getPassword(), ""));
                    server.add("users", one(user));
                }
                settingsJson.add("servers", one(server));
                break;
            }
            case WIREGUARD: {
                protocol = "wireguard";
                settingsJson.addProperty("secretKey", p.getSecretKey());
                // The local address defaults to a single /32; the comma parts are trimmed and
                // blanks dropped by strings.
                settingsJson.add("address", strings(StringUtils.split(orDefault(p.getLocalAddress(), "172.16.0.2/32"), new String[]{","}, 6)));
                JsonObject peer = new JsonObject();
                peer.addProperty("publicKey", p.getPublicKey());
                if (p.getPreSharedKey() != null && !p.getPreSharedKey().isEmpty()) {
                    peer.addProperty("preSharedKey", p.getPreSharedKey());
                }
                String host = orDefault(p.getServer(), "");
                // A host containing a colon is taken as IPv6 and bracketed: "2001:db8::1" with
                // port "51820" gives "[2001:db8::1]:51820", while "vpn.test" gives
                // "vpn.test:51820".
                peer.addProperty("endpoint", (host.contains(":") ? "[" + host + "]" : host) + ":" + p.getServerPort());
                settingsJson.add("peers", one(peer));
                // MTU is 1420 when the profile has none.
                settingsJson.addProperty("mtu", p.getMtu() == null ? 1420 : p.getMtu());
                JsonArray reserved = new JsonArray();
                // Reserved defaults to three zeros; each comma part becomes one int of the
                // reserved array.
                for (String part : StringUtils.split(orDefault(p.getReserved(), "0,0,0"), new String[]{","}, 6)) {
                    reserved.add(ExternalLinks.parseInt(0, part));
                }
                settingsJson.add("reserved", reserved);
                break;
            }
            case HYSTERIA2: {
                protocol = "hysteria2";
                server.addProperty("password", p.getPassword());
                settingsJson.add("servers", one(server));
                break;
            }
            default:
                // Kinds without an outbound give null, which a group skips and a chain treats as
                // its end.
                return null;
        }
        V2rayConfig.OutboundBean bean = new V2rayConfig.OutboundBean(tag, protocol, settingsJson);
        bean.streamSettings = streamSettings(p);
        // Mux is added only when enabled in settings and the profile has no flow; concurrency
        // comes from settings, default 8.
        if (settings.decodeBool("pref_mux_enabled", false) && (p.getFlow() == null || p.getFlow().isEmpty())) {
            bean.mux = new JsonObject();
            bean.mux.addProperty("enabled", true);
            bean.mux.addProperty("concurrency", ExternalLinks.parseInt(8, settings.decodeString("pref_mux_concurrency", "8")));
        }
        return bean;
    }

    private static JsonObject server(ProfileItem p) {
        JsonObject server = new JsonObject();
        server.addProperty("address", p.getServer());
        // A null port is turned into "" before it is parsed.
        server.addProperty("port", ExternalLinks.parseInt(0, orDefault(p.getServerPort(), "")));
        return server;
    }

    /** The transport and security of a profile in the core's stream settings. */
    static JsonObject streamSettings(ProfileItem p) {
        JsonObject stream = new JsonObject();
        // WireGuard gets empty stream settings; Hysteria2 always uses TLS, with salamander obfs
        // when an obfs password is set, and both return before the network and security handling
        // below.
        switch (p.getConfigType()) {
            case WIREGUARD:
                return stream;
            case HYSTERIA2: {
                stream.addProperty("security", "tls");
                stream.add("tlsSettings", tlsSettings(p));
                if (p.getObfsPassword() != null && !p.getObfsPassword().isEmpty()) {
                    JsonObject obfs = new JsonObject();
                    obfs.addProperty("type", "salamander");
                    obfs.addProperty("password", p.getObfsPassword());
                    stream.add("obfs", obfs);
                }
                return stream;
            }
            default:
                break;
        }
        // The network defaults to TCP's type string; fromString maps the text to the transport
        // case.
        String network = orDefault(p.getNetwork(), NetworkType.TCP.getType());
        stream.addProperty("network", network);
        JsonObject transport = new JsonObject();
        switch (NetworkType.Companion.fromString(network)) {
            case KCP: {
                JsonObject header = new JsonObject();
                // The KCP header type defaults to "none"; the seed is written only when set.
                header.addProperty("type", orDefault(p.getHeaderType(), "none"));
                transport.add("header", header);
                putNonEmpty(transport, "seed", p.getSeed());
                stream.add("kcpSettings", transport);
                break;
            }
            case WS:
                putNonEmpty(transport, "path", p.getPath());
                putNonEmpty(transport, "host", p.getHost());
                stream.add("wsSettings", transport);
                break;
            case HTTP_UPGRADE:
                putNonEmpty(transport, "path", p.getPath());
                putNonEmpty(transport, "host", p.getHost());
                stream.add("httpupgradeSettings", transport);
                break;
            case XHTTP:
                putNonEmpty(transport, "path", p.getPath());
                putNonEmpty(transport, "host", p.getHost());
                putNonEmpty(transport, "mode", p.getXhttpMode());
                // The extra text is parsed and embedded as a JSON tree; invalid text is logged as
                // a warning and left out, while the rest of xhttpSettings is kept.
                if (p.getXhttpExtra() != null && !p.getXhttpExtra().trim().isEmpty()) {
                    try {
                        transport.add("extra", JsonParser.parseString(p.getXhttpExtra()));
                    } catch (RuntimeException e) {
                        AppLogger.INSTANCE.log(Log.WARN, "online.lanvetro.ter", "Ignored xhttp extra that is no JSON", e);
                    }
                }
                stream.add("xhttpSettings", transport);
                break;
            case H2:
                // The H2 host is a comma list turned into a JSON array.
                if (p.getHost() != null && !p.getHost().isEmpty()) {
                    transport.add("host", strings(StringUtils.split(p.getHost(), new String[]{","}, 6)));
                }
                putNonEmpty(transport, "path", p.getPath());
                stream.add("httpSettings", transport);
                break;
            case GRPC:
                putNonEmpty(transport, "serviceName", p.getServiceName());
                putNonEmpty(transport, "authority", p.getAuthority());
                // multiMode is true only when the mode is exactly "multi"; any other value,
                // including null, gives false.
                transport.addProperty("multiMode", "multi".equals(p.getMode()));
                stream.add("grpcSettings", transport);
                break;
            default:
                // Plain TCP and any unlisted network get tcpSettings only with HTTP header
                // disguise; the path defaults to "/", and the Host header is added as a list when
                // set.
                if ("http".equals(p.getHeaderType())) {
                    JsonObject header = new JsonObject();
                    header.addProperty("type", "http");
                    JsonObject request = new JsonObject();
                    request.add("path", strings(StringUtils.split(orDefault(p.getPath(), "/"), new String[]{","}, 6)));
                    JsonObject headers = new JsonObject();
                    if (p.getHost() != null && !p.getHost().isEmpty()) {
                        headers.add("Host", strings(StringUtils.split(p.getHost(), new String[]{","}, 6)));
                    }
                    request.add("headers", headers);
                    header.add("request", request);
                    transport.add("header", header);
                    stream.add("tcpSettings", transport);
                }
                break;
        }
        // Any security other than tls or reality, including empty, adds no security section.
        String security = orDefault(p.getSecurity(), "");
        if ("tls".equals(security)) {
            stream.addProperty("security", "tls");
            stream.add("tlsSettings", tlsSettings(p));
        } else if ("reality".equals(security)) {
            stream.addProperty("security", "reality");
            JsonObject reality = new JsonObject();
            putNonEmpty(reality, "serverName", p.getSni());
            putNonEmpty(reality, "fingerprint", p.getFingerPrint());
            putNonEmpty(reality, "publicKey", p.getPublicKey());
            putNonEmpty(reality, "shortId", p.getShortId());
            putNonEmpty(reality, "spiderX", p.getSpiderX());
            putNonEmpty(reality, "mldsa65Verify", p.getMldsa65Verify());
            stream.add("realitySettings", reality);
        }
        return stream;
    }

    private static JsonObject tlsSettings(ProfileItem p) {
        JsonObject tls = new JsonObject();
        // SNI falls back to the host when it is empty; when both are null or empty, no serverName
        // is written.
        String sni = p.getSni() != null && !p.getSni().isEmpty() ? p.getSni() : p.getHost();
        putNonEmpty(tls, "serverName", sni);
        // allowInsecure is true only for Boolean.TRUE, so a null setting gives false.
        tls.addProperty("allowInsecure", Boolean.TRUE.equals(p.getInsecure()));
        if (p.getAlpn() != null && !p.getAlpn().isEmpty()) {
            tls.add("alpn", strings(StringUtils.split(p.getAlpn(), new String[]{","}, 6)));
        }
        putNonEmpty(tls, "fingerprint", p.getFingerPrint());
        putNonEmpty(tls, "echConfigList", p.getEchConfigList());
        if (p.getPinnedCA256() != null && !p.getPinnedCA256().isEmpty()) {
            tls.add("pinnedPeerCertificateChainSha256", strings(StringUtils.split(p.getPinnedCA256(), new String[]{","}, 6)));
        }
        putNonEmpty(tls, "verifyPeerCertInNames", p.getVerifyPeerCertByName());
        return tls;
    }

    private static JsonArray one(JsonObject element) {
        JsonArray array = new JsonArray();
        array.add(element);
        return array;
    }

    /**
     * Trims each value and drops blank ones: [" h2", " ", "http/1.1 "] gives ["h2", "http/1.1"].
     */
    private static JsonArray strings(List<String> values) {
        JsonArray array = new JsonArray();
        for (String value : values) {
            if (!value.trim().isEmpty()) {
                array.add(value.trim());
            }
        }
        return array;
    }

    /**
     * Null and empty values are treated alike: the key is left out instead of being written empty.
     */
    private static void putNonEmpty(JsonObject object, String name, String value) {
        if (value != null && !value.isEmpty()) {
            object.addProperty(name, value);
        }
    }

    /**
     * An empty string counts as missing, just like null.
     */
    private static String orDefault(String value, String fallback) {
        return value == null || value.isEmpty() ? fallback : value;
    }
}
