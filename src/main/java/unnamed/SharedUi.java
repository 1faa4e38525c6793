package unnamed;

import android.content.Context;

import com.belvetec.ang.dto.entities.WebDavConfig;

import kotlin.Unit;
import kotlinx.coroutines.flow.StateFlow;

import online.lanvetro.ter.R;

/**
 * The backup screen (BackupActivity.Content calls it), on the plain views: the title bar (back; a
 * busy line while a task runs), then the rows backup, share, restore, profile-storage cleanup and
 * WebDAV settings (its base URL as summary). Backup and restore ask for the target (local
 * document or WebDAV), cleanup asks to confirm, the WebDAV row opens its form (URL, user,
 * password, folder) whose save gives the config. Other names callers used: BuildersKt
 * backupSettingsScreen (the compose version with its dialogs: BackupTopBar = SettingsScreenContent
 * kind 0, BackupContent = SettingsScreenContent case 0).
 */
public final class SharedUi {
    private SharedUi() {
    }

    public static void backupScreen(StateFlow uiState, StateFlow dialogState, Action1 onBackup, Action0 onShare, Action1 onRestore,
            Action0 onCleanup, Action1 onSaveWebDav, Action0 onBack, UiComposer composer, int changed) {
        composer.startRestartGroup(-1170105379);
        Context context = (Context) composer.consume(Locals.CONTEXT);
        boolean busy = Boolean.TRUE.equals(StateCollector.collectAsState(uiState, composer, 0).getValue());
        WebDavConfig config = (WebDavConfig) StateCollector.collectAsState(dialogState, composer, 0).getValue();
        // The open dialog: 0 none, 1 backup target, 2 restore target, 3 cleanup, 4 WebDAV form.
        MutableState dialog = ComposeUtils.rememberState(composer, 0);
        MutableState url = ComposeUtils.rememberState(composer, config != null ? config.getBaseUrl() : "");
        MutableState user = ComposeUtils.rememberState(composer, config != null && config.getUsername() != null ? config.getUsername() : "");
        MutableState password = ComposeUtils.rememberState(composer, config != null && config.getPassword() != null ? config.getPassword() : "");
        MutableState folder = ComposeUtils.rememberState(composer, config != null ? config.getRemoteBasePath() : "");
        int open = (Integer) dialog.getValue();
        PlainViews.column((c, ch) -> {
            UiComposer column = (UiComposer) c;
            PlainViews.topBar(context.getString(R.string.title_configuration_backup_restore), onBack, column);
            column.startReplaceGroup(busy ? 1 : 0);
            if (busy) {
                PlainViews.text(context.getString(R.string.backup_busy), column);
            }
            column.endGroup(false);
            PlainViews.clickableText(context.getString(R.string.title_configuration_backup), () -> ComposeUtils.set(dialog, 1), column);
            PlainViews.clickableText(context.getString(R.string.title_configuration_share), onShare, column);
            PlainViews.clickableText(context.getString(R.string.title_configuration_restore), () -> ComposeUtils.set(dialog, 2), column);
            PlainViews.clickableText(context.getString(R.string.title_profile_storage_cleanup), () -> ComposeUtils.set(dialog, 3), column);
            PlainViews.text(context.getString(R.string.summary_profile_storage_cleanup), column);
            PlainViews.clickableText(context.getString(R.string.title_webdav_config_setting), () -> ComposeUtils.set(dialog, 4), column);
            PlainViews.text(config != null ? config.getBaseUrl() : "", column);
            column.startReplaceGroup(open);
            if (open == 1 || open == 2) {
                Action1 action = open == 1 ? onBackup : onRestore;
                PlainViews.text(context.getString(open == 1 ? R.string.title_configuration_backup : R.string.title_configuration_restore), column);
                PlainViews.clickableText(context.getString(R.string.backup_target_local), () -> {
                    dialog.setValue(0);
                    return action.invoke(BackupTarget.LOCAL);
                }, column);
                PlainViews.clickableText(context.getString(R.string.backup_target_webdav), () -> {
                    dialog.setValue(0);
                    return action.invoke(BackupTarget.WEBDAV);
                }, column);
                PlainViews.clickableText(context.getString(R.string.action_cancel), () -> ComposeUtils.set(dialog, 0), column);
            } else if (open == 3) {
                PlainViews.text(context.getString(R.string.message_profile_storage_cleanup), column);
                PlainViews.clickableText(context.getString(android.R.string.ok), () -> {
                    dialog.setValue(0);
                    return onCleanup.invoke();
                }, column);
                PlainViews.clickableText(context.getString(R.string.action_cancel), () -> ComposeUtils.set(dialog, 0), column);
            } else if (open == 4) {
                PlainViews.text(context.getString(R.string.title_webdav_url), column);
                PlainViews.textField((String) url.getValue(), value -> ComposeUtils.set(url, value), column);
                PlainViews.text(context.getString(R.string.title_webdav_user), column);
                PlainViews.textField((String) user.getValue(), value -> ComposeUtils.set(user, value), column);
                PlainViews.text(context.getString(R.string.title_webdav_pass), column);
                PlainViews.textField((String) password.getValue(), value -> ComposeUtils.set(password, value), column);
                PlainViews.text(context.getString(R.string.title_webdav_remote_path), column);
                PlainViews.textField((String) folder.getValue(), value -> ComposeUtils.set(folder, value), column);
                PlainViews.clickableText(context.getString(R.string.action_save), () -> {
                    dialog.setValue(0);
                    return new DispatchTask(onSaveWebDav, url, user, password, folder, (byte) 1).invoke();
                }, column);
                PlainViews.clickableText(context.getString(R.string.action_cancel), () -> ComposeUtils.set(dialog, 0), column);
            }
            column.endGroup(false);
            return Unit.INSTANCE;
        }, composer);
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = (c, force) -> {
                backupScreen(uiState, dialogState, onBackup, onShare, onRestore, onCleanup, onSaveWebDav, onBack, (UiComposer) c, changed | 1);
                return Unit.INSTANCE;
            };
        }
    }
}
