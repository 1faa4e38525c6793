/*
 * Wraps one of two zero-argument actions picked at construction. invoke either opens a fixed
 * project page through FileHelper.openUrl with the stored Context and returns Unit, or returns a
 * new ContextAction built from that Context without running it.
 */
package unnamed;

import android.content.Context;

import kotlin.Unit;

public final class AboutAction implements Action0 {
    // Selects the action: 0 opens the project page, anything else builds a ContextAction.
    public final byte kind;
    public final Context context;

    public AboutAction(Context context, byte b) {
        this.kind = b;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                FileHelper.openUrl(this.context, "https://github.com/example-org/example-app");
                return Unit.INSTANCE;
            default:
                return new ContextAction(this.context);
        }
    }
}
