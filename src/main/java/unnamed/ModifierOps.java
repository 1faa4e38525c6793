package unnamed;

/** Background and scroll modifiers. */
public final class ModifierOps {
    private ModifierOps() {
    }

    public static ContentState background(ContentState modifier, long color, ShapeSpec shape) {
        return modifier;
    }

    /** The scroll position, remembered at this place of the composition. */
    public static MutableState rememberScrollState(UiComposer composer) {
        Object state = composer.rememberedValue();
        if (state == Markers.EMPTY_MARKER) {
            state = StateFactory.mutableStateOf(0);
            composer.updateRememberedValue(state);
        }
        return (MutableState) state;
    }

    public static ContentState verticalScroll(ContentState modifier, MutableState state, boolean enabled) {
        return modifier;
    }
}
