package unnamed;

/**
 * The theme's composition locals: LOCAL_DARK tells whether the dark colours are in use (light when
 * nothing provides it). Other names its callers use: ThemeLocals.DARK_MODE (ToggleRow).
 */
public final class ThemeLocals {
    /** ComposeContentLambda kind 16: the theme (ThemeCompat); nothing here provides one. */
    public static final CompositionLocal LOCAL_THEME = new CompositionLocal(null);
    public static final CompositionLocal LOCAL_DARK = new CompositionLocal(Boolean.FALSE);

    private ThemeLocals() {
    }
}
