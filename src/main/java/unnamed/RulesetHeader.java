package unnamed;

import android.content.Context;

import com.belvetec.ang.dto.entities.RulesetItem;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import online.lanvetro.ter.R;

/**
 * The routing editor's top bar (RoutingRules: the scaffold's header block): back, save and, for a
 * stored ruleset (index >= 0), delete, which asks first (the content's confirmation dialog). Save
 * builds the ruleset from the field states (lists split at commas, trimmed, blanks dropped; blank
 * port, protocol and network left out; a stored one's id and enabled flag kept) and hands it to
 * onSave (ActionDispatcher2 kind 2), whose false answer (no remarks) marks the remarks field in
 * error.
 */
public final class RulesetHeader implements Function2 {
    public final Action0 onBack;
    public final int index;
    public final MutableState showDeleteDialog;
    public final MutableState remarks;
    public final MutableState remarksError;
    public final Action1 onSave;
    public final MutableState locked;
    public final MutableState domain;
    public final MutableState ip;
    public final MutableState process;
    public final MutableState protocol;
    public final MutableState port;
    public final MutableState network;
    public final MutableState outboundTag;

    public RulesetHeader(Action0 onBack, int index, MutableState showDeleteDialog, MutableState remarks, MutableState remarksError,
            Action1 onSave, MutableState locked, MutableState domain, MutableState ip, MutableState process, MutableState protocol,
            MutableState port, MutableState network, MutableState outboundTag) {
        this.onBack = onBack;
        this.index = index;
        this.showDeleteDialog = showDeleteDialog;
        this.remarks = remarks;
        this.remarksError = remarksError;
        this.onSave = onSave;
        this.locked = locked;
        this.domain = domain;
        this.ip = ip;
        this.process = process;
        this.protocol = protocol;
        this.port = port;
        this.network = network;
        this.outboundTag = outboundTag;
    }

    @Override
    public Object invoke(Object first, Object second) {
        UiComposer composer = (UiComposer) first;
        Context context = (Context) composer.consume(Locals.CONTEXT);
        TerComponentsKt.TopBar(context.getString(R.string.routing_settings_title), onBack, unnamed.BuildersKt.rememberLambda(-1427703201, (Function2) (c, ch) -> {
            PlainViews.clickableText(context.getString(R.string.acc_save), () -> {
                Object saved = onSave.invoke(build());
                remarksError.setValue(!Boolean.TRUE.equals(saved));
                return Unit.INSTANCE;
            }, (UiComposer) c);
            if (index >= 0) {
                PlainViews.clickableText(context.getString(R.string.acc_delete), () -> {
                    showDeleteDialog.setValue(Boolean.TRUE);
                    return Unit.INSTANCE;
                }, (UiComposer) c);
            }
            return Unit.INSTANCE;
        }, composer), composer, 0, 0);
        return Unit.INSTANCE;
    }

    private RulesetItem build() {
        RulesetItem item = new RulesetItem();
        // A stored ruleset keeps its id and its enabled switch (the fields edit neither).
        List<RulesetItem> stored = index >= 0 ? MmkvStore.getRoutingRulesets() : null;
        if (stored != null && index < stored.size()) {
            item.setId(stored.get(index).getId());
            item.setEnabled(stored.get(index).getEnabled());
        }
        item.setRemarks(StringUtils.trim((String) remarks.getValue()).toString());
        item.setLocked((Boolean) locked.getValue());
        item.setDomain(list(domain));
        item.setIp(list(ip));
        item.setProcess(list(process));
        item.setProtocol(text(protocol));
        item.setPort(text(port));
        item.setNetwork(text(network));
        item.setOutboundTag(StringUtils.trim((String) outboundTag.getValue()).toString());
        return item;
    }

    private static List<String> list(MutableState state) {
        ArrayList<String> values = new ArrayList<>();
        for (String part : StringUtils.split((String) state.getValue(), new String[]{","}, 6)) {
            String value = StringUtils.trim(part).toString();
            if (value.length() > 0 && !values.contains(value)) {
                values.add(value);
            }
        }
        return values.isEmpty() ? null : values;
    }

    private static String text(MutableState state) {
        String value = StringUtils.trim((String) state.getValue()).toString();
        return value.length() == 0 ? null : value;
    }
}
