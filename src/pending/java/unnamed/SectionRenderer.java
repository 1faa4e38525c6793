/*
 * A two-argument render callback with two behaviours chosen by kind. Kind 0 draws the stored
 * string as full-width body text aligned by style. Every other kind renders a button for the
 * stored callback and folds style into its change flags.
 */
package unnamed;

public final class SectionRenderer implements Action2 {
    public final byte kind;

    public final Object value;

    public final byte style;

    /**
     * style is narrowed to a byte, so values outside -128 to 127 wrap.
     */
    public SectionRenderer(Object obj, int style, byte kind) {
        this.kind = kind;
        this.value = obj;
        this.style = (byte) style;
    }


    @Override
    public final Object render(Object obj, Object num) {
        byte kind = this.kind;
        final UnitValue unit = UnitValue.INSTANCE;
        byte style = this.style;
        Object value = this.value;
        switch (kind) {
            case 0: {
                final String text = (String) value;
                final UiComposer composer = (UiComposer) obj;
                final int flags = (Integer) num;
                // The draw is skipped only when the low two bits equal 2 and the composer allows
                // it. For example, flags 2 may skip, while flags 0 or 3 draw.
                if (composer.shouldRender(1 & flags, (flags & 3) != 2)) {
                    final ContentState modifier = SizeModifiers.fillMaxWidth(EmptyContent.INSTANCE, 1.0F);
                    // The body text style comes from the TypeScale read from the composition
                    // locals.
                    final TextStyling bodyStyle = ((TypeScale) composer.readLocal(TypeScaleKey.KEY)).bodyStyle;
                    TextRenderer.text(text, modifier, 0L, 0L, null, 0L, new TextAlignSpec(style), 0L, 0, false, 0, 0, bodyStyle, composer, 48, 0, 130044);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                final Callback2 callback = (Callback2) value;
                final UiComposer composer = (UiComposer) obj;
                ((Integer) num).getClass();
                // Bit 1 is always set. For example, style 4 gives 5 before update runs.
                ButtonKit.render(callback, composer, ChangeFlags.update(1 | style));
                return unit;
            }
        }
    }
}
