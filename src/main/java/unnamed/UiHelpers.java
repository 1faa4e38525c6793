package unnamed;

/** Border and scroll modifiers; the plain views draw no border and do not scroll. */
public final class UiHelpers {
    private UiHelpers() {
    }

    public static UiModifier border(UiModifier modifier, float width, long color, ShapeSpec shape) {
        return modifier;
    }

    public static UiModifier verticalScroll(UiModifier modifier, ScrollPosition state, boolean enabled) {
        return modifier;
    }

    /** The scroll position kept at this place of the composition. */
    public static ScrollPosition rememberScroll(UiComposer composer) {
        Object value = composer.rememberedValue();
        if (value == Markers.EMPTY_MARKER) {
            value = new ScrollPosition();
            composer.updateRememberedValue(value);
        }
        return (ScrollPosition) value;
    }
}
