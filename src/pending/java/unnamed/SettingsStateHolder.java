/*
 * Captures ten rendering arguments and, when invoked with a composer, forwards them unchanged to
 * SettingsSection.renderSettings. The constructor's flags argument is not kept.
 */
package unnamed;

public final class SettingsStateHolder implements Func2 {
    public final FieldState state;
    public final Scope scope;
    public final boolean enabled;
    public final TextAppearance textStyle;
    public final ColorSet colors;
    public final ShapeSpec shape;
    public final Func2 content;
    public final Dimensions dimensions;
    public final ContentDrawer drawer;
    public final TypeScale typography;

    public SettingsStateHolder(
            FieldState state,
            Scope scope,
            boolean enabled,
            TextAppearance textStyle,
            ColorSet colors,
            ShapeSpec shape,
            Func2 content,
            Dimensions dimensions,
            ContentDrawer drawer,
            TypeScale typography,
            int flags) {
        this.state = state;
        this.scope = scope;
        this.enabled = enabled;
        this.textStyle = textStyle;
        this.colors = colors;
        this.shape = shape;
        this.content = content;
        this.dimensions = dimensions;
        this.drawer = drawer;
        this.typography = typography;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The composer argument must be a ViewNode. changed must be a non-null Integer, or the
        // cast or getClass throws, but its value is not used.
        ViewNode viewNode = (ViewNode) composer;
        ((Integer) changed).getClass();
        int defaultFlags = 905969665;
        // The flag word passed to renderSettings is derived from the fixed 905969665 through
        // updateChangedFlags, not from changed.
        int updatedFlags = ComposeHelper.updateChangedFlags(defaultFlags);
        SettingsSection.renderSettings(this.state, this.scope, this.enabled, this.textStyle, this.colors, this.shape, this.content, this.dimensions, this.drawer, this.typography, viewNode, updatedFlags);
        return VoidResult.INSTANCE;
    }
}
