package unnamed;

import android.app.Activity;

import com.belvetec.ang.ui.backup.BackupActivity;

import kotlin.jvm.functions.Function1;

/**
 * A document chooser of the backup screen: a create-document (ResultContract kind 5) or
 * pick-document (kind 4) contract registered on the activity, and the callback that takes the
 * chosen document's Uri (null when none was chosen). Other names callers used: ChannelJob
 * (BackupAction's fileChooser; elsewhere ChannelJob is ViewModelDelegate), ActivityHost.requestDocument.
 */
public final class DocumentLauncher implements ResultCallback {
    public final Activity host;
    public final ContractLauncher launcher;
    public Object callback;

    public DocumentLauncher(BaseActivity host, ResultContract contract) {
        this.host = host;
        this.launcher = host.registerForResult(this, contract);
    }

    @Override
    public void accept(Object result) {
        Function1 current = (Function1) callback;
        callback = null;
        if (current != null) {
            current.invoke(result);
        }
    }

    /** Opens a zip document for a restore; the callback gets its Uri. */
    public static void requestDocument(BackupActivity activity, Function1 callback) {
        DocumentLauncher picker = activity.documentPicker;
        picker.callback = callback;
        picker.launcher.launch("application/zip");
    }
}
