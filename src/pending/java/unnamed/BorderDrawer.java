/*
 * Draws a border for the current enabled and focused state. Its invoke picks the border, container
 * and label colors, then passes them with the shape, text style, stroke width and stroke to
 * BorderKt.drawBorder. When the composer allows skipping, it jumps to the group end instead.
 */
package unnamed;

public final class BorderDrawer implements Function2 {
    public final BorderColors colors;
    public final boolean enabled;
    public final boolean focused;
    public final Callback shape;
    public final TextStyle interaction;
    public final float strokeWidth;
    public final BorderStroke borderStroke;

    public BorderDrawer(BorderColors colors, boolean enabled, boolean focused, Callback shape, TextStyle interaction, float strokeWidth, BorderStroke borderStroke) {
        this.colors = colors;
        this.enabled = enabled;
        this.focused = focused;
        this.shape = shape;
        this.interaction = interaction;
        this.strokeWidth = strokeWidth;
        this.borderStroke = borderStroke;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Arg composer1 = (Arg) o;
        int i = ((Number) o1).intValue();
        // Bit 0 of the change flags is passed along. When the low two bits equal 2, as with i = 2,
        // the second argument is false and the composer may skip. With i = 0, 1 or 3 it is true.
        if (composer1.shouldCompose(i & 1, (i & 3) != 2)) {
            BorderColors colors = this.colors;
            boolean enabled = this.enabled;
            boolean focused = this.focused;
            // A disabled state takes priority over focus. For example, enabled with no focus
            // selects the unfocused colors, while disabled selects the disabled colors whatever
            // the focus.
            long borderColor = !enabled ? colors.disabledBorderColor : (!focused ? colors.unfocusedBorderColor : colors.focusedBorderColor);
            long containerColor = !enabled ? colors.disabledContainerColor : (!focused ? colors.unfocusedContainerColor : colors.focusedContainerColor);
            long labelColor = !enabled ? colors.disabledLabelColor : (!focused ? colors.unfocusedLabelColor : colors.focusedLabelColor);
            BorderStroke borderStroke = this.borderStroke;
            BorderKt.drawBorder(this.shape, this.interaction, borderColor, containerColor, labelColor, this.strokeWidth, borderStroke, composer1, 0);
        } else {
            composer1.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
