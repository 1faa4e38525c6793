package unnamed;

import android.content.Context;

/**
 * Runs one of two actions chosen by kind. The default branch only creates a ContextAction and
 * returns it without running anything.
 */
public final class AboutAction implements hh1 {
    // Selects the action: 0 opens the project page, anything else builds a ContextAction.
    public final byte kind;
    public final Context context;

    public AboutAction(Context context, byte b) {
        this.kind = b;
        this.context = context;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                LogTag logTag = FileHelper.TAG;
                FileHelper.openUrl(this.context, "https://github.com/example-org/example-app");
                return bx4.a;
            default:
                return new ContextAction(this.context);
        }
    }
}
