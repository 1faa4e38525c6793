package unnamed;

import android.content.Context;

import kotlin.Unit;

/**
 * The confirmation asked before a delete: the question, the name of what goes, and OK / Cancel
 * (the plain dialog of DialogImpl). Other names its callers used: ThrowableUtils.showConfirmDialog,
 * ThrowableUtils.showConfirm.
 */
public final class ConfirmDialog {
    private ConfirmDialog() {
    }

    public static void show(String message, Action onConfirm, Action onDismiss, String name, UiComposer composer, int changed, int mask) {
        Context context = (Context) composer.consume(Locals.CONTEXT);
        DialogImpl.show(onDismiss::invoke, (c, ch) -> {
            PlainViews.clickableText(context.getString(android.R.string.ok), onConfirm::invoke, (UiComposer) c);
            return Unit.INSTANCE;
        }, null, (c, ch) -> {
            PlainViews.clickableText(context.getString(android.R.string.cancel), onDismiss::invoke, (UiComposer) c);
            return Unit.INSTANCE;
        }, (c, ch) -> {
            PlainViews.text(message, (UiComposer) c);
            return Unit.INSTANCE;
        }, (c, ch) -> {
            PlainViews.text(name, (UiComposer) c);
            return Unit.INSTANCE;
        }, null, 0L, 0L, 0L, 0L, null, composer, 0, 0);
    }
}
