/*
 * Handles the backup screen's callbacks, and the kind byte picks which one an instance runs. Kinds
 * 0 and 1 take the chosen target: ordinal 0 goes through the activity's document launchers and
 * ordinal 1 goes to WebDAV tasks on the view model. Kind 2 stores a WebDAV configuration. Kinds 0
 * and 1 create new instances of kind 3 and kind 4 as launcher callbacks, so a picked Uri comes
 * back into invoke with that kind. Kind 3 starts a task for a created document, and any other kind
 * copies a picked document into the cache and restores from that copy.
 */
package unnamed;

import android.util.Log;
import android.content.ActivityNotFoundException;
import android.net.Uri;

import com.belvetec.ang.dto.entities.WebDavConfig;
import com.belvetec.ang.ui.backup.BackupActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Locale;

import kotlin.Unit;

import online.lanvetro.ter.R;

public final class BackupAction implements Action1 {
    public final BackupActivity activity;
    /**
     * Selects the branch in invoke: values 0 to 3 have their own case, and every other value takes
     * the default copy-and-restore path.
     */
    public final byte kind;

    public BackupAction(BackupActivity activity, byte kind) {
        this.kind = kind;
        this.activity = activity;
    }

    /**
     * Returns Unit.INSTANCE on every handled path but null when a target ordinal is neither 0 nor
     * 1. The pair must match what the kind expects (BackupTarget, WebDavConfig or Uri), or the
     * cast throws.
     */
    @Override
    public Object invoke(Object pair) {
        byte kind = this.kind;
        BackupActivity activity = this.activity;
        switch (kind) {
            case 0: {
                int ordinal = ((BackupTarget) pair).ordinal();
                if (ordinal == 0) {
                    // The suggested file name is the app name, an underscore, the current time in
                    // this pattern and ".zip", so backups made in different seconds get distinct
                    // names.
                    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss", Locale.getDefault());
                    String timestamp = dateFormat.format(System.currentTimeMillis());
                    String currentDateTime = new StringBuilder().append(activity.getString(R.string.app_name)).append("_").append(timestamp).append(".zip").toString();
                    // This kind-3 callback receives the created document's Uri, or null when no
                    // document was created.
                    BackupAction onCreated = new BackupAction(activity, (byte) 3);
                    DocumentLauncher requestTreeLauncher = activity.fileChooser;
                    if (requestTreeLauncher != null) {
                        requestTreeLauncher.callback = onCreated;
                        try {
                            ((ContractLauncher) requestTreeLauncher.launcher).launch(currentDateTime);
                        } catch (ActivityNotFoundException e) {
                            // With no activity to create documents, the user is told a file
                            // manager is needed. The stored callback then gets null, which a
                            // kind-3 callback ignores, and the callback is cleared.
                            AppLogger.INSTANCE.log(Log.ERROR, "com.example.client", "Document creator activity not found", e);
                            ToastUtils.show(requestTreeLauncher.host, R.string.toast_require_file_manager);
                            BackupAction onFailure = (BackupAction) requestTreeLauncher.callback;
                            if (onFailure != null) {
                                onFailure.invoke(null);
                            }
                            requestTreeLauncher.callback = null;
                        }
                    } else {
                        // An unset fileChooser ends in an exception rather than a silent no-op.
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("fileChooser");
                        throw null;
                    }
                } else if (ordinal == 1) {
                    BackupViewModel viewModel = activity.getViewModel();
                    File cacheDir = activity.getCacheDir();
                    String appName = activity.getString(R.string.app_name);
                    WebDavConfig webDav = (WebDavConfig) viewModel.webDavConfig.getValue();
                    // A missing configuration or an empty base URL shows a message instead of
                    // starting the WebDAV task.
                    if (webDav != null && webDav.getBaseUrl().length() != 0) {
                        viewModel.launchTask(new BackgroundTaskLambda(viewModel, cacheDir, appName, webDav, null, (byte) 1));
                    } else {
                        viewModel.showMessage(R.string.title_webdav_config_setting_unknown);
                    }
                } else {
                    // Ordinals beyond 1 do nothing and return null instead of Unit.
                    return null;
                }
                return Unit.INSTANCE;
            }
            case 1: {
                int ordinal = ((BackupTarget) pair).ordinal();
                if (ordinal == 0) {
                    // The kind-4 callback gets the picked document's Uri and copies that document
                    // into the cache before restoring.
                    DocumentLauncher.requestDocument(activity, new BackupAction(activity, (byte) 4));
                } else if (ordinal == 1) {
                    BackupViewModel viewModel = activity.getViewModel();
                    File cacheDir = activity.getCacheDir();
                    WebDavConfig webDav = (WebDavConfig) viewModel.webDavConfig.getValue();
                    if (webDav != null && webDav.getBaseUrl().length() != 0) {
                        viewModel.launchTask(new WebDavRestoreTask(cacheDir, webDav, viewModel, null));
                    } else {
                        viewModel.showMessage(R.string.title_webdav_config_setting_unknown);
                    }
                } else {
                    return null;
                }
                return Unit.INSTANCE;
            }
            case 2: {
                WebDavConfig config = (WebDavConfig) pair;
                BackupViewModel viewModel = activity.getViewModel();
                // Persists the configuration as JSON under the WEBDAV_CONFIG key, then publishes
                // it so the WebDAV checks in kinds 0 and 1 see the new value.
                MmkvStore.settings().putString("WEBDAV_CONFIG", JsonUtils.toJson(config));
                viewModel.webDavConfig.setValue(config);
                ToastUtils.showSuccess(viewModel.getAppContext(), R.string.toast_success);
                return Unit.INSTANCE;
            }
            case 3: {
                Uri uri = (Uri) pair;
                // A null Uri, as passed on cancel or on the launcher failure path, leaves nothing
                // to do.
                if (uri != null) {
                    ViewModelBase viewModel = activity.getViewModel();
                    File cacheDir = activity.getCacheDir();
                    String appName = activity.getString(R.string.app_name);
                    viewModel.launchTask(new BackgroundTaskLambda(viewModel, cacheDir, appName, uri, null, (byte) 2));
                }
                return Unit.INSTANCE;
            }
            default: {
                Uri uri = (Uri) pair;
                Unit unit = Unit.INSTANCE;
                if (uri != null) {
                    try {
                        String cacheDirPath = activity.getCacheDir().getAbsolutePath();
                        // Naming the copy by the current millisecond keeps separate restores from
                        // sharing one cache file.
                        String fileName = System.currentTimeMillis() + ".zip";
                        File outputFile = new File(cacheDirPath, fileName);
                        // openInputStream may return null. In that case the output file is still
                        // created but left empty, and the restore task still starts with it.
                        InputStream input = activity.getContentResolver().openInputStream(uri);
                        try {
                            FileOutputStream output = new FileOutputStream(outputFile);
                            try {
                                if (input != null) {
                                    // Copies in 8192-byte chunks. On failure, the output and then
                                    // the input are closed with the error attached, and the error
                                    // is rethrown to the outer catch.
                                    kotlin.io.ByteStreamsKt.copyTo(input, output, 8192);
                                }
                            } catch (Throwable thrown) {
                                kotlin.io.CloseableKt.closeFinally(output, thrown);
                                throw thrown;
                            }
                            output.close();
                        } catch (Throwable thrown) {
                            kotlin.io.CloseableKt.closeFinally(input, thrown);
                            throw thrown;
                        }
                        kotlin.io.CloseableKt.closeFinally(input, null);
                        ViewModelBase viewModel = activity.getViewModel();
                        File cacheDir = activity.getCacheDir();
                        // The restore task works on the cached copy, not on the Uri.
                        viewModel.launchTask(new RestoreFromFileTask(viewModel, cacheDir, outputFile, null, (byte) 1));
                        return unit;
                    } catch (Exception error) {
                        // Any Exception from opening, copying or closing is logged and shown as a
                        // failure toast, and no restore starts. Throwables that are not Exceptions
                        // propagate.
                        AppLogger.INSTANCE.log(Log.ERROR, "com.example.client", "Error during file restore", error);
                        ToastUtils.showError(activity, R.string.toast_failure);
                    }
                }
                return unit;
            }
        }
    }
}
