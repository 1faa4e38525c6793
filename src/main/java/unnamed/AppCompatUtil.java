package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import com.belvetec.ang.dto.entities.SubscriptionCache;
import com.belvetec.ang.dto.entities.SubscriptionItem;
import com.belvetec.ang.dto.entities.WebDavConfig;

import com.tencent.mmkv.MMKV;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import okhttp3.Credentials;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import online.lanvetro.ter.R;

/**
 * The subscription list's screen (SubSettingActivity.Content), written from its caller: a top bar
 * (back, the title, add) over one row group per stored subscription: its remarks and URL, then edit,
 * update and copy, and the share QR for one with a URL. While showDialog holds, a dialog shows the
 * view model's QR image with a close.
 * Its WebDAV members (written from WebDavTransferTask, WebDavDownload and the backup upload):
 * the target config and HTTP client of the running transfer, the backup's URL
 * (base URL / remote folder / backup.zip), the folders made on the server (MKCOL) and the basic
 * authorization of a request.
 */
public final class AppCompatUtil {
    public static volatile WebDavConfig webDavConfig;
    public static volatile OkHttpClient webDavClient;

    private AppCompatUtil() {
    }

    /** The semantics node of a layout node (LayoutTreeNode; compose semantics, in no file here). */
    public static LayoutTreeNode findModifierNode(NodeOwner owner, boolean mergingEnabled) {
        throw new UnsupportedOperationException("compose semantics");
    }

    public static String buildBackupUrl() {
        WebDavConfig config = webDavConfig;
        String base = StringsKt.trimEnd(config.getBaseUrl(), new char[]{'/'});
        String folder = StringsKt.trim(config.getRemoteBasePath(), new char[]{'/'});
        return (folder.isEmpty() ? base : base + "/" + folder) + "/backup.zip";
    }

    /** Makes each folder of dirUrl below the base URL on the server; one that exists already answers 405. */
    public static void ensureRemoteDirs(String dirUrl) throws java.io.IOException {
        String base = StringsKt.trimEnd(webDavConfig.getBaseUrl(), new char[]{'/'});
        if (!dirUrl.startsWith(base + "/")) {
            return;
        }
        String path = base;
        for (String segment : dirUrl.substring(base.length() + 1).split("/")) {
            if (segment.isEmpty()) {
                continue;
            }
            path = path + "/" + segment;
            Request.Builder request = new Request.Builder().url(path + "/").method("MKCOL", null);
            applyBasicAuth(request);
            webDavClient.newCall(request.build()).execute().close();
        }
    }

    public static void applyBasicAuth(Request.Builder request) {
        WebDavConfig config = webDavConfig;
        String username = config != null ? config.getUsername() : null;
        if (username != null && !username.isEmpty()) {
            String password = config.getPassword();
            request.header("Authorization", Credentials.basic(username, password != null ? password : ""));
        }
    }

    public static void SubscriptionGroupDialog(SubSettingViewModel viewModel, boolean showDialog, Callback2 onBack, Callback2 onAdd,
            Callback2 onDismiss, Callback1 onEdit, Callback1 onUpdate, Function1 onShareQr, Callback1 onCopy, UiComposer composer,
            int changed) {
        composer.startRestartGroup(1926418467);
        Context context = (Context) composer.consume(Locals.CONTEXT);
        List<SubscriptionCache> subscriptions = (List<SubscriptionCache>) StateCollector.collectAsState(viewModel.subscriptions, composer, 0).getValue();
        PlainViews.column((c, ch) -> {
            UiComposer column = (UiComposer) c;
            PlainViews.row((r, rch) -> {
                UiComposer row = (UiComposer) r;
                PlainViews.icon(R.drawable.ic_arrow_back_24dp, context.getString(R.string.acc_back), onBack, row);
                PlainViews.text(context.getString(R.string.title_sub_setting), row);
                PlainViews.icon(R.drawable.ic_add_24dp, context.getString(R.string.acc_add), onAdd, row);
                return Unit.INSTANCE;
            }, column);
            for (SubscriptionCache cache : subscriptions) {
                SubscriptionItem item = cache.getSubscription();
                String guid = cache.getGuid();
                column.startReplaceGroup(guid.hashCode());
                PlainViews.text(item.getRemarks(), column);
                PlainViews.text(item.getUrl(), column);
                PlainViews.row((r, rch) -> {
                    UiComposer row = (UiComposer) r;
                    PlainViews.icon(R.drawable.ic_edit_24dp, context.getString(R.string.acc_edit), () -> onEdit.invoke(guid), row);
                    PlainViews.clickableText(context.getString(R.string.title_update_subscription), () -> onUpdate.invoke(guid), row);
                    PlainViews.clickableText(context.getString(R.string.ter_copy), () -> onCopy.invoke(guid), row);
                    row.startReplaceGroup(item.getUrl().isEmpty() ? 0 : 1);
                    if (!item.getUrl().isEmpty()) {
                        PlainViews.icon(R.drawable.ic_share_24dp, context.getString(R.string.acc_qr_code), () -> onShareQr.invoke(item.getUrl()), row);
                    }
                    row.endGroup(false);
                    return Unit.INSTANCE;
                }, column);
                column.endGroup(false);
            }
            column.startReplaceGroup(showDialog ? 1 : 0);
            Bitmap image = viewModel.result.get();
            if (showDialog && image != null) {
                PlainViews.image(image, context.getString(R.string.title_configuration_share), column);
                PlainViews.clickableText(context.getString(R.string.action_cancel), onDismiss, column);
            }
            column.endGroup(false);
            return Unit.INSTANCE;
        }, composer);
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = (c, force) -> {
                SubscriptionGroupDialog(viewModel, showDialog, onBack, onAdd, onDismiss, onEdit, onUpdate, onShareQr, onCopy, (UiComposer) c, changed | 1);
                return Unit.INSTANCE;
            };
        }
    }

    /**
     * The servers to delete (CoreTaskLambda kind 1): those with no profile (no subscription id),
     * those whose subscription is no longer stored, and those missing from their subscription's
     * stored server list. servers holds (guid, subscription id) pairs, lists each subscription's
     * stored list (null: unreadable, then kept whole). Null when no list is stored at all (the
     * per-subscription layout is not there yet), so nothing is deleted.
     */
    public static Set<String> collectSubscriptionIds(List<Pair<String, String>> servers, Map<String, Set<String>> lists, MMKV subscriptions) {
        if (lists.isEmpty()) {
            return null;
        }
        Set<String> orphans = new HashSet<>();
        for (Pair<String, String> server : servers) {
            String guid = server.getFirst();
            String subId = server.getSecond();
            if (subId == null) {
                orphans.add(guid);
            } else if (!subId.isEmpty() && subscriptions.decodeString(subId) == null) {
                orphans.add(guid);
            } else if (lists.containsKey(subId) && lists.get(subId) != null && !lists.get(subId).contains(guid)) {
                orphans.add(guid);
            }
        }
        return orphans;
    }

    /**
     * The routing settings' screen (RoutingSettingActivity.renderContent; in no file of the tree),
     * written plainly from its caller: the top bar (back), the domain strategy, the presets of
     * RoutingType, the geo files source, add rule, import from and export to the clipboard, save,
     * then the rulesets: each one's remarks (opens the editor on it), outbound and locked mark, and
     * a switch for enabled (RulesetItemUpdater).
     */
    public static void RoutingSettingsImport(RoutingViewModel viewModel, MutableState domainStrategy, Callback2 onBack,
            Callback2 onAddRule, Action1 onDomainStrategy, Action1 onPreset, Action1 onGeoSource, Callback2 onImport,
            Callback2 onSave, Callback2 onExport, UiComposer composer, int changed) {
        composer.startReplaceGroup(-2033185519);
        Context context = (Context) composer.consume(Locals.CONTEXT);
        List<com.belvetec.ang.dto.entities.RulesetItem> rulesets =
                (List<com.belvetec.ang.dto.entities.RulesetItem>) StateCollector.collectAsState(viewModel.itemsFlow, composer, 0).getValue();
        PlainViews.topBar(context.getString(R.string.routing_settings_title), onBack::invoke, composer);
        PlainViews.text(context.getString(R.string.routing_settings_domain_strategy), composer);
        String strategy = (String) domainStrategy.getValue();
        PlainViews.row((r, f) -> {
            for (String option : context.getResources().getStringArray(R.array.routing_domain_strategy)) {
                PlainViews.chip(option, option.equals(strategy), () -> onDomainStrategy.invoke(option), (UiComposer) r);
            }
            return Unit.INSTANCE;
        }, composer);
        PlainViews.text(context.getString(R.string.routing_settings_presets), composer);
        PlainViews.row((r, f) -> {
            for (com.belvetec.ang.enums.RoutingType type : com.belvetec.ang.enums.RoutingType.values()) {
                PlainViews.chip(type.name(), false, () -> onPreset.invoke(type), (UiComposer) r);
            }
            return Unit.INSTANCE;
        }, composer);
        PlainViews.text(context.getString(R.string.asset_geo_files_sources), composer);
        String source = MmkvStore.settings().decodeString(com.belvetec.ang.ui.userasset.UserAssetActivity.KEY_GEO_SOURCE);
        String[] sources = context.getResources().getStringArray(R.array.geo_files_sources);
        String shownSource = source == null || source.isEmpty() ? sources[0] : source;
        PlainViews.row((r, f) -> {
            for (String option : sources) {
                PlainViews.chip(option, option.equals(shownSource), () -> onGeoSource.invoke(option), (UiComposer) r);
            }
            return Unit.INSTANCE;
        }, composer);
        PlainViews.row((r, f) -> {
            PlainViews.clickableText(context.getString(R.string.routing_settings_add_rule), onAddRule::invoke, (UiComposer) r);
            PlainViews.clickableText(context.getString(R.string.routing_settings_import_clipboard), onImport::invoke, (UiComposer) r);
            PlainViews.clickableText(context.getString(R.string.routing_settings_export_clipboard), onExport::invoke, (UiComposer) r);
            PlainViews.clickableText(context.getString(R.string.routing_settings_save), onSave::invoke, (UiComposer) r);
            return Unit.INSTANCE;
        }, composer);
        for (int index = 0; index < rulesets.size(); index++) {
            com.belvetec.ang.dto.entities.RulesetItem item = rulesets.get(index);
            int position = index;
            composer.startReplaceGroup(index);
            PlainViews.row((r, f) -> {
                PlainViews.clickableText(item.getRemarks() == null ? "" : item.getRemarks(), () -> {
                    context.startActivity(new android.content.Intent(context, com.belvetec.ang.ui.routing.RoutingEditActivity.class)
                            .putExtra("position", position));
                    return Unit.INSTANCE;
                }, (UiComposer) r);
                PlainViews.text(item.getOutboundTag() + (Boolean.TRUE.equals(item.getLocked()) ? " " + context.getString(R.string.routing_settings_locked) : ""), (UiComposer) r);
                PlainViews.toggle(item.getEnabled(), new RulesetItemUpdater(item, viewModel, position)::invoke, (UiComposer) r);
                return Unit.INSTANCE;
            }, composer);
            composer.endGroup(false);
        }
        composer.endGroup(false);
    }
}
