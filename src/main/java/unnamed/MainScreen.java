/*
 * Renders the server list screen and routes its clicks. render subscribes to three of the view
 * model's flows (list state, connection test text, QR bitmap) and keeps two remembered values
 * across recompositions: whether the menu is open and a pending confirmation. serverRow and the
 * bulk removals both write that confirmation slot, and render shows it. Clicks call the view model
 * or the activity directly, or launch a coroutine task on the view model's scope with its
 * dispatcher. When the composer returns a restart scope, render is called again with the same
 * arguments.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.ViewModelKt;

import com.belvetec.ang.dto.GroupMapItem;
import com.belvetec.ang.dto.entities.ServersCache;
import com.belvetec.ang.enums.EConfigType;
import com.belvetec.ang.ui.main.MainActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import online.lanvetro.ter.R;

/**
 * The server list's screen (MainActivity.Content), written from its caller on the plain views: a
 * top bar (the simple-mode arrow, ToolbarIconContent kind 7, which goes back through
 * AppInitializer kind 1; the title; start or stop; the menu, kind 11), the menu (imports, a new
 * profile of each type, test all, sort, export, the removals, the other screens by intent), the
 * QR image of a row's share link with a close (the view model's shareQr), the
 * groups as tabs (not while all groups show at once), the shown rows (remarks, selected marked;
 * type and address; the test delay; share, edit and delete: ToolbarIconContent kinds 3, 4, 5) in
 * one or two columns, a confirmation when pref_confirm_remove asks for one, and while the core
 * runs the connection test. onAction takes an ImportAction (MainCallbacks kind 2), onEdit a
 * profile's guid (kind 3).
 */
public final class MainScreen {
    /**
     * Each type becomes one "add profile" menu entry, in this order. The entry passes the type's
     * ordinal inside ImportManually, so reordering this array only reorders the menu.
     */
    private static final EConfigType[] NEW_TYPES = {EConfigType.VMESS, EConfigType.VLESS, EConfigType.SHADOWSOCKS, EConfigType.SOCKS,
            EConfigType.HTTP, EConfigType.TROJAN, EConfigType.WIREGUARD, EConfigType.HYSTERIA2, EConfigType.CUSTOM,
            EConfigType.POLICYGROUP, EConfigType.PROXYCHAIN};

    /** The menu's other screens: title and class name. */
    private static final Object[][] SCREENS = {
            {R.string.title_sub_setting, "com.belvetec.ang.ui.subscription.SubSettingActivity"},
            {R.string.routing_settings_title, "com.belvetec.ang.ui.routing.RoutingSettingActivity"},
            {R.string.title_settings, "com.belvetec.ang.ui.settings.SettingsActivity"},
            {R.string.per_app_proxy_settings, "com.belvetec.ang.ui.perappproxy.PerAppProxyActivity"},
            {R.string.title_user_asset_setting, "com.belvetec.ang.ui.userasset.UserAssetActivity"},
            {R.string.title_configuration_backup_restore, "com.belvetec.ang.ui.backup.BackupActivity"},
            {R.string.title_logcat, "com.belvetec.ang.ui.logcat.LogcatActivity"},
            {R.string.title_about, "com.belvetec.ang.ui.AboutActivity"}};

    private MainScreen() {
    }

    /**
     * Every startRestartGroup or startReplaceGroup below is paired with a matching end call.
     * Dropping one would misalign every later group in the composer.
     */
    public static void render(ChatController viewModel, Action1 onAction, Action1 onEdit, UiComposer composer, int changed) {
        composer.startRestartGroup(-1427930671);
        Context context = (Context) composer.consume(Locals.CONTEXT);
        // The screen is only hosted by MainActivity, so this cast fails with ClassCastException
        // for any other context.
        MainActivity activity = (MainActivity) context;
        // Each collectAsState subscribes to a flow, and a new emitted value makes this block
        // compose again with the new value.
        MainState state = (MainState) StateCollector.collectAsState(viewModel.uiState, composer, 0).getValue();
        String test = (String) StateCollector.collectAsState(viewModel.connectionTest, composer, 0).getValue();
        android.graphics.Bitmap qr = (android.graphics.Bitmap) StateCollector.collectAsState(viewModel.shareQr, composer, 0).getValue();
        // Starts false on first composition and then keeps its value across recompositions.
        MutableState menuOpen = ComposeUtils.rememberState(composer, false);
        // What waits for a confirmation: a Runnable and its question.
        MutableState confirm = ComposeUtils.rememberState(composer, null);
        PlainViews.column((c, ch) -> {
            UiComposer column = (UiComposer) c;
            PlainViews.row((r, rch) -> {
                UiComposer row = (UiComposer) r;
                iconButton(new AppInitializer(activity, (byte) 1), new ToolbarIconContent((byte) 7), row);
                PlainViews.text(context.getString(R.string.app_name), row);
                // The label and the click both read the same captured state, so a tap does what
                // the label said at composition time.
                PlainViews.clickableText(context.getString(state.isRunning ? R.string.action_stop_service : R.string.action_start_service), () -> {
                    if (state.isRunning) {
                        viewModel.stopService();
                    } else {
                        activity.startVpn();
                    }
                    return Unit.INSTANCE;
                }, row);
                // Toggles the menu; the menu's own entries close it again through item.
                iconButton(() -> ComposeUtils.set(menuOpen, !(Boolean) menuOpen.getValue()), new ToolbarIconContent((byte) 11), row);
                return Unit.INSTANCE;
            }, column);
            boolean open = (Boolean) menuOpen.getValue();
            // The key switches between 1 and 0 with visibility, so the optional menu gets its own
            // group and does not shift the identity of the content after it.
            column.startReplaceGroup(open ? 1 : 0);
            if (open) {
                menu(viewModel, activity, onAction, menuOpen, confirm, state, column);
            }
            column.endGroup(false);
            // When set, this holds [Runnable action, String question]. Only serverRow's delete and
            // bulk write it.
            Object[] asked = (Object[]) confirm.getValue();
            column.startReplaceGroup(asked != null ? 1 : 0);
            if (asked != null) {
                PlainViews.text((String) asked[1], column);
                PlainViews.row((r, rch) -> {
                    PlainViews.clickableText(context.getString(R.string.action_ok), () -> {
                        // Cleared before the action runs, so the question is gone even if the
                        // action throws, and any new confirmation the action sets is not
                        // overwritten.
                        confirm.setValue(null);
                        ((Runnable) asked[0]).run();
                        return Unit.INSTANCE;
                    }, (UiComposer) r);
                    PlainViews.clickableText(context.getString(R.string.action_cancel), () -> ComposeUtils.set(confirm, null), (UiComposer) r);
                    return Unit.INSTANCE;
                }, column);
            }
            column.endGroup(false);
            column.startReplaceGroup(qr != null ? 1 : 0);
            if (qr != null) {
                PlainViews.image(qr, context.getString(R.string.acc_qr_code), column);
                PlainViews.clickableText(context.getString(R.string.action_cancel), () -> {
                    // Clearing the flow hides the image; the next emission from shareQr shows it
                    // again.
                    viewModel.shareQr.setValue(null);
                    return Unit.INSTANCE;
                }, column);
            }
            column.endGroup(false);
            // Group tabs only show when groups are not all displayed together; tapping a chip
            // hands its id to selectGroup.
            column.startReplaceGroup(state.groupAllDisplay ? 0 : 1);
            if (!state.groupAllDisplay) {
                PlainViews.row((r, rch) -> {
                    for (GroupMapItem group : state.groups) {
                        ((UiComposer) r).startReplaceGroup(group.getId().hashCode());
                        PlainViews.chip(group.getRemarks(), group.getId().equals(state.groupId), () -> {
                            viewModel.selectGroup(group.getId());
                            return Unit.INSTANCE;
                        }, (UiComposer) r);
                        ((UiComposer) r).endGroup(false);
                    }
                    return Unit.INSTANCE;
                }, column);
            }
            column.endGroup(false);
            List<ServersCache> servers = state.servers;
            // Worked example: 5 servers with doubleColumn make i = 0, 2, 4. The sublists are
            // [0,2), [2,4) and [4,5), so the last row holds a single server. An empty list draws
            // no rows.
            int perRow = state.doubleColumn ? 2 : 1;
            for (int i = 0; i < servers.size(); i += perRow) {
                List<ServersCache> line = servers.subList(i, Math.min(i + perRow, servers.size()));
                // Each row is keyed by its first server's guid, so rows follow their servers when
                // the list changes.
                column.startReplaceGroup(line.get(0).getGuid().hashCode());
                PlainViews.row((r, rch) -> {
                    for (ServersCache server : line) {
                        serverRow(viewModel, onAction, onEdit, confirm, state, server, context, (UiComposer) r);
                    }
                    return Unit.INSTANCE;
                }, column);
                column.endGroup(false);
            }
            column.startReplaceGroup(state.isRunning ? 1 : 0);
            if (state.isRunning) {
                // Shown only while the core runs. Until connectionTest has a value the pending
                // text shows, and a tap runs testCurrentServer again.
                PlainViews.clickableText(test != null ? test : context.getString(R.string.connection_test_pending), () -> {
                    viewModel.testCurrentServer();
                    return Unit.INSTANCE;
                }, column);
            }
            column.endGroup(false);
            return Unit.INSTANCE;
        }, composer);
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = (c, force) -> {
                render(viewModel, onAction, onEdit, (UiComposer) c, changed | 1);
                return Unit.INSTANCE;
            };
        }
    }

    /**
     * Draws one profile cell: a selectable remarks chip, a type and address line, the test delay,
     * and the share, edit and delete buttons.
     */
    private static void serverRow(ChatController viewModel, Action1 onAction, Action1 onEdit, MutableState confirm, MainState state,
            ServersCache server, Context context, UiComposer composer) {
        String guid = server.getGuid();
        // Keyed by guid, so a null guid fails here with a NullPointerException.
        composer.startReplaceGroup(guid.hashCode());
        PlainViews.column((c, ch) -> {
            UiComposer column = (UiComposer) c;
            // Marked selected only when selectedGuid equals this guid; a null selectedGuid marks
            // nothing.
            PlainViews.chip(server.getProfile().getRemarks(), guid.equals(state.selectedGuid), () -> {
                viewModel.selectServer(guid);
                return Unit.INSTANCE;
            }, column);
            String server1 = server.getProfile().getServer();
            // For example "VLESS host:443". When the profile has no server, only the type name
            // shows.
            PlainViews.text(server.getProfile().getConfigType().name() + (server1 == null ? "" : " " + server1 + ":" + server.getProfile().getServerPort()), column);
            long delay = server.getTestDelayMillis();
            // A positive delay shows in milliseconds and a negative one shows as failed. Zero, for
            // an untested server, leaves the line blank.
            PlainViews.text(delay > 0 ? context.getString(R.string.server_delay_ms, delay) : delay < 0 ? context.getString(R.string.server_delay_failed) : "", column);
            PlainViews.row((r, rch) -> {
                UiComposer row = (UiComposer) r;
                iconButton(() -> onAction.invoke(new ShareQrCode(guid)), new ToolbarIconContent((byte) 3), row);
                iconButton(() -> onEdit.invoke(guid), new ToolbarIconContent((byte) 4), row);
                iconButton(() -> {
                    Runnable remove = () -> viewModel.removeServer(guid);
                    // Whether to ask first comes from the state captured when this row was
                    // composed, not from the value at click time.
                    if (state.confirmRemove) {
                        confirm.setValue(new Object[]{remove, context.getString(R.string.confirm_delete_profile)});
                    } else {
                        remove.run();
                    }
                    return Unit.INSTANCE;
                }, new ToolbarIconContent((byte) 5), row);
                return Unit.INSTANCE;
            }, column);
            return Unit.INSTANCE;
        }, composer);
        composer.endGroup(false);
    }

    /**
     * Every entry goes through item, so the menu closes before its action runs.
     */
    private static void menu(ChatController viewModel, MainActivity activity, Action1 onAction, MutableState menuOpen, MutableState confirm,
            MainState state, UiComposer composer) {
        PlainViews.column((c, ch) -> {
            UiComposer column = (UiComposer) c;
            item(activity.getString(R.string.menu_import_clipboard), menuOpen, activity::importConfig, column);
            // Only launches the chooser; the chosen file is read and imported by the activity's
            // launcher result.
            item(activity.getString(R.string.menu_import_file), menuOpen,
                    () -> activity.fileChooserLauncher.launch(new Intent(Intent.ACTION_GET_CONTENT).setType("*/*").addCategory(Intent.CATEGORY_OPENABLE)), column);
            for (EConfigType type : NEW_TYPES) {
                item(activity.getString(R.string.menu_add_profile, type.name()), menuOpen, () -> onAction.invoke(new ImportManually(type.ordinal())), column);
            }
            item(activity.getString(R.string.title_real_ping_all_server), menuOpen, viewModel::testAllServers, column);
            // Sorting and export run as coroutine tasks, not on the click thread. Export runs
            // without a confirmation, unlike the three removals below.
            item(activity.getString(R.string.title_sort_by_test_results), menuOpen, () -> launch(viewModel, new SortByTestResultsTask(viewModel, (byte) 3)), column);
            item(activity.getString(R.string.menu_export_all), menuOpen, () -> launch(viewModel, new ConfigActionCoroutine(viewModel, null, (byte) 0)), column);
            bulk(activity.getString(R.string.menu_delete_all), R.string.confirm_delete_visible_profiles, (byte) 1, viewModel, menuOpen, confirm, column);
            bulk(activity.getString(R.string.menu_delete_duplicates), R.string.confirm_delete_duplicate_profiles, (byte) 2, viewModel, menuOpen, confirm, column);
            bulk(activity.getString(R.string.title_del_invalid_config), R.string.confirm_delete_invalid_profiles, (byte) 3, viewModel, menuOpen, confirm, column);
            // Each SCREENS entry is {Integer string id, String class name}, and the casts here
            // depend on that layout.
            for (Object[] screen : SCREENS) {
                item(activity.getString((Integer) screen[0]), menuOpen, () -> open(activity, (String) screen[1]), column);
            }
            return Unit.INSTANCE;
        }, composer);
    }

    /** A menu entry: the menu closes, then the action runs. */
    private static void item(String title, MutableState menuOpen, Runnable action, UiComposer composer) {
        PlainViews.clickableText(title, () -> {
            menuOpen.setValue(false);
            // The menu is already closed when this runs, so it stays closed even if the action
            // throws.
            action.run();
            return Unit.INSTANCE;
        }, composer);
    }

    /** A removal of ConfigActionCoroutine (kind), asked first. */
    private static void bulk(String title, int question, byte kind, ChatController viewModel, MutableState menuOpen, MutableState confirm,
            UiComposer composer) {
        // The ConfigActionCoroutine is only built when the user presses OK, inside the stored
        // Runnable.
        item(title, menuOpen, () -> confirm.setValue(new Object[]{(Runnable) () -> launch(viewModel, new ConfigActionCoroutine(viewModel, null, kind)),
                viewModel.getContext().getString(question)}), composer);
    }

    private static void launch(ChatController viewModel, Function2 block) {
        // The task runs on viewModelScope, so it is cancelled when the view model is cleared. It
        // is dispatched on the view model's own dispatcher.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), viewModel.dispatcher, CoroutineStart.DEFAULT, block);
    }

    /** Opens one of the menu's screens by its class name; the settings for their result (ProfileEditorResultCallback). */
    private static void open(MainActivity activity, String className) {
        // setClassName(Context, String) takes the package from the activity, so only this app's
        // classes are reachable.
        Intent intent = new Intent().setClassName(activity, className);
        // Only the settings screen is opened for a result. Its callback (kind 2) makes the list be
        // read again after settings change.
        if (className.endsWith(".SettingsActivity")) {
            activity.registerForResult(new ProfileEditorResultCallback(activity, (byte) 2), new ResultContract((byte) 3)).launch(intent);
        } else {
            activity.startActivity(intent);
        }
    }

    /** An icon button: its icon content (a ToolbarIconContent kind) in a clickable box. */
    private static void iconButton(Action0 onClick, Function2 icon, UiComposer composer) {
        PlainViews.iconButton(onClick, icon, composer);
    }
}
