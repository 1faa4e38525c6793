package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * The plain stand-in of an alert dialog: a column in the screen with the title, the text and the
 * buttons, each slot run where it is given. No window of its own, so back and outside taps are
 * the screen's.
 */
public final class DialogImpl {
    private DialogImpl() {
    }

    public static void show(Action0 onDismiss, Function2 confirmButton, ContentState modifier, Function2 dismissButton,
            Function2 title, Function2 text, ShapeSpec shape, long containerColor, long iconColor, long titleColor,
            long textColor, DialogProps properties, UiComposer composer, int changed, int changed2) {
        PlainViews.column((c, ch) -> {
            if (title != null) {
                title.invoke(c, 0);
            }
            if (text != null) {
                text.invoke(c, 0);
            }
            PlainViews.row((r, rch) -> {
                if (dismissButton != null) {
                    dismissButton.invoke(r, 0);
                }
                confirmButton.invoke(r, 0);
                return kotlin.Unit.INSTANCE;
            }, (UiComposer) c);
            return kotlin.Unit.INSTANCE;
        }, composer);
    }
}
