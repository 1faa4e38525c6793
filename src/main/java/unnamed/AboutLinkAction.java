package unnamed;

import android.content.Context;

import kotlin.Unit;

/**
 * The About screen's source-code item (ScreenContent kind 0 builds it with kind 0): its body is the
 * pending AboutAction's kind 0 (About's job), which stays out with its helpers; this plain type
 * holds the Context and opens nothing. Other name its caller used: AboutAction.
 */
public final class AboutLinkAction implements Action0 {
    public final Context context;
    public final byte kind;

    public AboutLinkAction(Context context, byte kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
