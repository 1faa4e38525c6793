package unnamed;

/**
 * Background and scroll modifiers. Other names its callers use: Backgrounds (solid is background),
 * UiHelpers.verticalScroll, UiHelpers.rememberScroll (rememberScrollState).
 */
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

    /** A compiled default-argument call. */
    public static ContentState brush(ContentState modifier, CommonValue brush, ShapeSpec shape, int mask) {
        return modifier;
    }

    /** A modifier tied to a list's state (raw oa1.U); the plain views ignore it. */
    public static ContentState listState(ContentState modifier, Object state) {
        return modifier;
    }
}
