package unnamed;

import android.content.Context;
import android.os.Build;

import kotlin.Unit;

import online.lanvetro.ter.R;

/**
 * The support screen's line under the chat telling where a reply arrives (the tree's TripleLambda case 14,
 * which stays pending with its merged class): without the notification grant on API 33 and up a reply is
 * shown here, otherwise it also comes as a notification. Padding, colour and sizes are the renderer's.
 */
public final class SupportReplyLine {
    private SupportReplyLine() {
    }

    public static Object invoke(Context context, Object scope, UiComposer composer, int flags) {
        if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
            context.getClass();
            // On API 33 and up, a missing POST_NOTIFICATIONS grant (non-zero check result) picks the
            // reply-here text; otherwise the notification text is shown.
            String message = ResourceText.stringResource(Build.VERSION.SDK_INT >= 33
                    && context.checkSelfPermission("android.permission.POST_NOTIFICATIONS") != 0
                    ? R.string.ter_sup_reply_here : R.string.ter_sup_reply_notif, composer);
            PlainViews.text(message, composer);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
