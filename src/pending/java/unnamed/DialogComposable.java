/*
 * Holds the arguments for ThrowableUtils.showDialog and replays them when invoked with a Composer,
 * always returning Unit.INSTANCE.
 */
package unnamed;

public final class DialogComposable implements Function2 {
    public final String title;
    public final String message;
    public final String confirmText;
    public final Function2 $content;
    public final byte $size;
    public final Callback2 $onConfirm;
    public final Callback2 $onDismiss;
    public final int $dirty;
    public final byte $default;

    /**
     * size and defaults are narrowed to bytes and keep only their low 8 bits, so 300 is stored as
     * 44.
     */
    public DialogComposable(String title, String message, String confirmText, Function2 content, int size, Callback2 onConfirm, Callback2 onDismiss, int dirty, int defaults) {
        this.title = title;
        this.message = message;
        this.confirmText = confirmText;
        this.$content = content;
        this.$size = (byte) size;
        this.$onConfirm = onConfirm;
        this.$onDismiss = onDismiss;
        this.$dirty = dirty;
        this.$default = (byte) defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // OR-ing 1 into the stored dirty flags sets the low bit before they pass through
        // updateChangedFlags; the result goes to showDialog together with the unchanged $default.
        int updatedFlags = PermissionUtils.updateChangedFlags(this.$dirty | 1);
        ThrowableUtils.showDialog(this.title, this.message, this.confirmText, this.$content, this.$size, this.$onConfirm, this.$onDismiss, composer, updatedFlags, this.$default);
        return Unit.INSTANCE;
    }
}
