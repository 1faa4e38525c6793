package unnamed;

import android.util.Log;
import com.belvetec.ang.dto.entities.ProfileItem;
import com.belvetec.ang.dto.entities.SubscriptionItem;
import com.belvetec.ang.enums.EConfigType;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

/**
 * Imports share links into stored profiles. The parser of each scheme is a ShareLinkImporter
 * reference (kinds 2, 3, 7, 8, 9 hold the vmess, ss, trojan, vless and wireguard bodies; kinds 1,
 * 4, 5 and 6 call the socks, http and hysteria2 LinkParsers).
 * importBatch(append, text, subscriptionId): every line of the text (or of its base64, as a
 * subscription sends it) that parses becomes a profile of the subscription; a line that is not a
 * share link, or whose link does not parse, is skipped. Without append the subscription's earlier
 * profiles are replaced once a line parsed (never those of the default group, subscription "").
 * Answers (profiles stored, subscriptions added); subscription addresses in the text are not
 * added here, so the second count is 0. A subscription's filter (a regular expression matched
 * against the remarks, or plain text when it is none; blank keeps all) leaves out the others.
 * Other names callers used: HttpClientHolder.importConfigs (TrialIssueTask), ConfigManager /
 * repository importConfigs and importBatch (ImportBatchConfigCoroutine, BatchConfigImportCoroutine).
 */
public final class ConfigImporter {
    private static final String PARSE = "parse";
    private static final String PARSE_SIGNATURE = "parse(Ljava/lang/String;)Lcom/belvetec/ang/dto/entities/ProfileItem;";

    /** The parser of each scheme, by the scheme with its "://". */
    public static final Map<String, Function1> PARSERS = new LinkedHashMap<>();

    static {
        PARSERS.put(EConfigType.VMESS.getProtocolScheme(), new ShareLinkImporter(1, new VmessLinkParser(), VmessLinkParser.class, PARSE, PARSE_SIGNATURE, 0, (byte) 2));
        PARSERS.put(EConfigType.SHADOWSOCKS.getProtocolScheme(), new ShareLinkImporter(1, new ShadowsocksLinkParser(), ShadowsocksLinkParser.class, PARSE, PARSE_SIGNATURE, 0, (byte) 3));
        PARSERS.put(EConfigType.TROJAN.getProtocolScheme(), new ShareLinkImporter(1, new TrojanLinkParser(), TrojanLinkParser.class, PARSE, PARSE_SIGNATURE, 0, (byte) 7));
        PARSERS.put(EConfigType.VLESS.getProtocolScheme(), new ShareLinkImporter(1, new VlessLinkParser(), VlessLinkParser.class, PARSE, PARSE_SIGNATURE, 0, (byte) 8));
        PARSERS.put(EConfigType.WIREGUARD.getProtocolScheme(), new ShareLinkImporter(1, new WireguardLinkParser(), WireguardLinkParser.class, PARSE, PARSE_SIGNATURE, 0, (byte) 9));
        PARSERS.put(EConfigType.SOCKS.getProtocolScheme(), new ShareLinkImporter(1, new SocksLinkParser(EConfigType.SOCKS), SocksLinkParser.class, PARSE, PARSE_SIGNATURE, 0, (byte) 1));
        PARSERS.put(EConfigType.HTTP.getProtocolScheme(), new ShareLinkImporter(1, new SocksLinkParser(EConfigType.HTTP), SocksLinkParser.class, PARSE, PARSE_SIGNATURE, 0, (byte) 4));
        PARSERS.put(EConfigType.HYSTERIA2.getProtocolScheme(), new ShareLinkImporter(1, new Hysteria2LinkParser(), Hysteria2LinkParser.class, PARSE, PARSE_SIGNATURE, 0, (byte) 5));
        PARSERS.put("hy2://", new ShareLinkImporter(1, new Hysteria2LinkParser(), Hysteria2LinkParser.class, PARSE, PARSE_SIGNATURE, 0, (byte) 6));
    }

    private ConfigImporter() {
    }

    /** The profile of one share link, or null when the line is no link of a known scheme or does not parse. */
    public static ProfileItem parseLink(String line) {
        String link = line.trim();
        int end = link.indexOf("://");
        Function1 parser = end <= 0 ? null : PARSERS.get(link.substring(0, end + 3).toLowerCase(Locale.ROOT));
        if (parser == null) {
            return null;
        }
        try {
            return (ProfileItem) parser.invoke(link);
        } catch (Exception e) {
            AppLogger.INSTANCE.log(Log.WARN, "online.lanvetro.ter", "Skipped a share link that does not parse", e);
            return null;
        }
    }

    public static Pair<Integer, Integer> importBatch(boolean append, String text, String subscriptionId) {
        if (text == null || StringUtils.isBlank(text)) {
            return new Pair(0, 0);
        }
        List<ProfileItem> parsed = parseLinks(text);
        if (parsed.isEmpty()) {
            String decoded = ExternalLinks.decodeBase64(text);
            if (!decoded.isEmpty()) {
                parsed = parseLinks(decoded);
            }
        }
        String subId = subscriptionId == null ? "" : subscriptionId;
        SubscriptionItem subscription = MmkvStore.findSubscription(subId);
        String filter = subscription == null ? null : subscription.getFilter();
        if (filter != null && !StringUtils.isBlank(filter)) {
            parsed.removeIf(item -> !matchesFilter(filter, item.getRemarks()));
        }
        if (!append && !subId.isEmpty() && !parsed.isEmpty()) {
            MmkvStore.removeSubscriptionProfiles(subId);
        }
        for (ProfileItem item : parsed) {
            item.setSubscriptionId(subId);
            MmkvStore.saveProfile(item, "");
        }
        return new Pair(parsed.size(), 0);
    }

    private static boolean matchesFilter(String filter, String remarks) {
        try {
            return Pattern.compile(filter).matcher(remarks).find();
        } catch (PatternSyntaxException e) {
            return remarks.contains(filter);
        }
    }

    private static List<ProfileItem> parseLinks(String text) {
        List<ProfileItem> parsed = new ArrayList<>();
        for (String line : text.split("\\r?\\n")) {
            ProfileItem item = parseLink(line);
            if (item != null) {
                parsed.add(item);
            }
        }
        return parsed;
    }
}
