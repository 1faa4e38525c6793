package unnamed;

import android.app.Activity;
import android.content.Intent;

/**
 * An activity-result contract; the byte picks it. 2 asks for one runtime permission (a permission
 * name in, a Boolean out); 3 starts an activity for its result (an Intent in, a LaunchResult out);
 * 4 picks a document of a MIME type (the type in, the picked Uri out, null when none was picked);
 * 5 creates a zip document (its file name in; its Uri out, null when none was made).
 * Other names callers used: ThrowableUtils, w4.
 */
public final class ResultContract {
    public final byte kind;

    public ResultContract(byte kind) {
        this.kind = kind;
    }

    public void launch(Activity activity, int requestCode, Object input) {
        switch (kind) {
            case 2:
                activity.requestPermissions(new String[]{(String) input}, requestCode);
                return;
            case 3:
                activity.startActivityForResult((Intent) input, requestCode);
                return;
            case 4:
                activity.startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE)
                        .setType((String) input), requestCode);
                return;
            case 5:
                activity.startActivityForResult(new Intent(Intent.ACTION_CREATE_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE)
                        .setType("application/zip").putExtra(Intent.EXTRA_TITLE, (String) input), requestCode);
                return;
            default:
                throw new IllegalStateException("Unknown contract " + kind);
        }
    }

    /** The result of an activity started by contract 3 (or 4). */
    public Object parseResult(int resultCode, Intent data) {
        if (kind == 4 || kind == 5) {
            return resultCode == Activity.RESULT_OK && data != null ? data.getData() : null;
        }
        return new LaunchResult(resultCode, data);
    }

    /** The answer to the permission asked by contract 2: true when it was granted. */
    public Object parsePermissionResult(int[] grantResults) {
        return grantResults.length > 0 && grantResults[0] == 0;
    }
}
