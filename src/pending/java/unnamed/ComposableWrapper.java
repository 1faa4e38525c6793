/*
 * Stores a fixed set of rendering arguments when constructed and replays them on each invoke call
 * by forwarding them to ComposableContent.render with the composer passed in. The second invoke
 * argument is not read. The change flags come from the stored lineBreakFlags instead, so every
 * call renders with the same inputs and returns UnitValue.INSTANCE.
 */
package unnamed;

public final class ComposableWrapper implements TwoArgFunction {
    public final boolean fill;
    public final ClipSpec clip;
    public final ClickHandler onClick;
    public final long modifier;
    public final ContentColorSpec contentColor;
    public final ColorSpec color;
    public final ElevationSpec elevation;
    public final long fontFamily;
    public final float lineH;
    public final LineSpacingSpec lineSp;
    public final short lineBreak;
    private final int lineBreakFlags;
    public final short shadowColor;

    public ComposableWrapper(boolean fill, ClipSpec clip, ClickHandler onClick, long modifier, ContentColorSpec contentColor, ColorSpec color, ElevationSpec elevation, long fontFamily, float lineH, LineSpacingSpec lineSp, int lineBreak, int shadowColor) {
        this.fill = fill;
        this.clip = clip;
        this.onClick = onClick;
        this.modifier = modifier;
        this.contentColor = contentColor;
        this.color = color;
        this.elevation = elevation;
        this.fontFamily = fontFamily;
        this.lineH = lineH;
        this.lineSp = lineSp;
        this.lineBreak = (short) lineBreak;
        // The full int is kept apart from lineBreak because the short cast above drops its upper
        // 16 bits, and invoke needs the whole value.
        this.lineBreakFlags = lineBreak;
        this.shadowColor = (short) shadowColor;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The composer must be a ComposerHandle, or the cast throws ClassCastException.
        ComposerHandle handle = (ComposerHandle) composer;
        // Bit 0 is always set before updateChangedFlags runs, so a stored 6 goes in as 7.
        int flags = PermissionUtils.updateChangedFlags(this.lineBreakFlags | 1);
        ComposableContent.render(this.fill, this.clip, this.onClick, this.modifier, this.contentColor, this.color, this.elevation, this.fontFamily, this.lineH, this.lineSp, handle, flags, this.shadowColor);
        return UnitValue.INSTANCE;
    }
}
