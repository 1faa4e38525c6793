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

    /** The window insets as padding (raw yh2.Y); the plain views ignore it. */
    public static ContentState insetsPadding(ContentState modifier, Object insets) {
        return modifier;
    }

    /** Marks a scaffold's padding as consumed by this content (raw jg2.C); the plain views ignore it. */
    public static ContentState consumeInsets(ContentState modifier, Object paddingValues) {
        return modifier;
    }

    /** Scrolls the content clear of the keyboard (raw oa1.V, with its scroll state); the plain views ignore it. */
    public static ContentState imeScroll(ContentState modifier, Object state) {
        return modifier;
    }

    /** A modifier element chained on (TripleLambda kinds 8 and 16: bounds callbacks); the plain views ignore it. */
    public static ContentState then(ContentState modifier, Object element) {
        return modifier;
    }
}
