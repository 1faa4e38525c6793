package unnamed;

/**
 * Where a clickable element reports its presses, focus and hover. The plain views report none of
 * them (a click runs the element's action directly), so every state read from it stays false.
 * Other names its callers use: vn2.
 */
public final class InteractionSource {
    public InteractionSource() {
    }

    /** Whether the element is pressed: a remembered state, false with the plain views. */
    public static MutableState collectIsPressedAsState(InteractionSource source, UiComposer composer, int changed) {
        Object state = composer.rememberedValue();
        if (state == Markers.EMPTY_MARKER) {
            state = StateFactory.mutableStateOf(Boolean.FALSE);
            composer.updateRememberedValue(state);
        }
        return (MutableState) state;
    }
}
