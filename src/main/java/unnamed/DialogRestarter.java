/*
 * Holds every argument of one TerComposables.AppDialog call and, when invoked with a composer,
 * calls AppDialog again with those same values. The fields are set once in the constructor and
 * never change, so each invocation repeats the same call, with only the changed flags altered on
 * the way.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Runs TerComposables.AppDialog again with its resolved arguments, forced.
 */
public final class DialogRestarter implements Function2 {
    /**
     * onDismiss through properties are handed to AppDialog in the order they are stored here,
     * unchanged.
     */
    private final Action0 onDismiss;
    private final ActionHandler confirmButton;
    private final ContentState modifier;
    private final Function2 dismissButton;
    private final Function2 title;
    private final Function2 text;
    private final ShapeSpec shape;
    private final long containerColor;
    private final long iconColor;
    private final long titleColor;
    private final long textColor;
    private final DialogProps properties;
    /**
     * changed and defaults are bit flags for AppDialog; defaults is passed through untouched.
     */
    private final int changed;
    private final int defaults;

    public DialogRestarter(Action0 onDismiss, ActionHandler confirmButton, ContentState modifier, Function2 dismissButton,
            Function2 title, Function2 text, ShapeSpec shape, long containerColor, long iconColor, long titleColor,
            long textColor, DialogProps properties, int changed, int defaults) {
        this.onDismiss = onDismiss;
        this.confirmButton = confirmButton;
        this.modifier = modifier;
        this.dismissButton = dismissButton;
        this.title = title;
        this.text = text;
        this.shape = shape;
        this.containerColor = containerColor;
        this.iconColor = iconColor;
        this.titleColor = titleColor;
        this.textColor = textColor;
        this.properties = properties;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        // The second argument is ignored, and the composer must be a UiComposer or the cast
        // throws; changed | 1 sets the lowest bit, so 6 becomes 7 and 7 stays 7.
        TerComposables.AppDialog(onDismiss, confirmButton, modifier, dismissButton, title, text, shape, containerColor,
                iconColor, titleColor, textColor, properties, (UiComposer) composer, changed | 1, defaults);
        return Unit.INSTANCE;
    }
}
