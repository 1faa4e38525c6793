package unnamed;

/**
 * Lambda helpers of compiled composables.
 * Other names its callers use for rememberLambda: CoroutineRunner, PlatformHelpers.
 */
public final class ComposeUtils2 {
    private ComposeUtils2() {
    }

    /** The composable lambda kept at this position, its block brought up to date. */
    public static ActionHandler rememberLambda(int key, Object block, UiComposer composer) {
        Object value = composer.rememberedValue();
        if (value == Markers.EMPTY_MARKER) {
            value = new ActionHandler(key, true, block);
            composer.updateRememberedValue(value);
        } else {
            ((ActionHandler) value).update(block);
        }
        return (ActionHandler) value;
    }
}
