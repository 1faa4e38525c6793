package unnamed;

import com.belvetec.ang.dto.entities.RulesetItem;

/** Which routing rules the More tab's "RU direct" toggle switches. */
public final class RulesetFilters {
    private RulesetFilters() {
    }

    /** A direct rule for Russian domains or addresses (as the home view model reads the toggle). */
    public static boolean isDirectRule(RulesetItem rule) {
        return "direct".equals(rule.getOutboundTag())
                && (rule.getDomain() != null && rule.getDomain().contains("geosite:category-ru")
                || rule.getIp() != null && rule.getIp().contains("geoip:ru"));
    }
}
