package unnamed;

/**
 * The theme's composition locals: LOCAL_DARK tells whether the dark colours are in use (light when
 * nothing provides it). Other names its callers use: ThemeLocals.DARK_MODE (ToggleRow); LocalThemeKey
 * (ThemeSurfaceKt: scheme is LOCAL_THEME, contentColor, tintEnabled).
 */
public final class ThemeLocals {
    /** ComposeContentLambda kind 16: the theme (ThemeCompat); nothing here provides one. */
    public static final CompositionLocal LOCAL_THEME = new CompositionLocal(null);
    public static final CompositionLocal LOCAL_DARK = new CompositionLocal(Boolean.FALSE);
    /** ThemeSurfaceKt: whether surfaces tint with elevation (on unless provided otherwise). */
    public static final CompositionLocal tintEnabled = new CompositionLocal(Boolean.TRUE);

    /** ThemeSurfaceKt: the theme's content colour for a background (a library body). */
    public static long contentColor(long background, UiComposer composer) {
        throw new IllegalStateException("no body for ThemeLocals.contentColor in the build");
    }

    private ThemeLocals() {
    }
}
