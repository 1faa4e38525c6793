package unnamed;

import com.belvetec.ang.dto.entities.RulesetItem;

import java.util.List;


/**
 * The routing editor's field states, seeded from the edited ruleset (RoutingRules, rememberSaveable
 * producers): kind 0 remarks, 1 process, 2 protocol, 3 network, 4 port, 5 outbound tag, 6 locked,
 * 7 domain, 8 ip. Lists are shown comma separated; a new ruleset (null) starts empty, unlocked.
 */
public final class RulesetFieldInit implements Action0 {
    public final RulesetItem item;
    public final byte kind;

    public RulesetFieldInit(RulesetItem item, byte kind) {
        this.item = item;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        Object value;
        switch (kind) {
            case 0:
                value = item != null ? item.getRemarks() : null;
                break;
            case 1:
                value = item != null ? joined(item.getProcess()) : null;
                break;
            case 2:
                value = item != null ? item.getProtocol() : null;
                break;
            case 3:
                value = item != null ? item.getNetwork() : null;
                break;
            case 4:
                value = item != null ? item.getPort() : null;
                break;
            case 5:
                value = item != null ? item.getOutboundTag() : null;
                break;
            case 6:
                return StateFactory.mutableStateOf(item != null && Boolean.TRUE.equals(item.getLocked()));
            case 7:
                value = item != null ? joined(item.getDomain()) : null;
                break;
            default:
                value = item != null ? joined(item.getIp()) : null;
                break;
        }
        return StateFactory.mutableStateOf(value == null ? "" : value);
    }

    private static String joined(List<String> values) {
        return values == null ? null : String.join(",", values);
    }
}
