package unnamed;

/**
 * The plain stand-in for the theme's colour scheme: colours are packed longs that the plain
 * views ignore; each role holds UNSPECIFIED, so every control takes its defaults. Raw names its
 * callers use: ad0 (the scheme), vc4.l (of), cd0.a (LOCAL), cd0.d (fromToken), vv4.* and bd0
 * (tokens), vc0.g (UNSPECIFIED), vc0.b (withAlpha).
 */
public final class PlainColors {
    /** A colour not given: the control takes its default. */
    public static final long UNSPECIFIED = 16L;
    public static final int TOKEN_ACTIVE_ICON = 0;
    public static final int TOKEN_ACTIVE_LABEL = 1;
    public static final int TOKEN_ACTIVE_INDICATOR = 2;
    public static final int TOKEN_INACTIVE_ICON = 3;
    public static final int TOKEN_INACTIVE_LABEL = 4;
    /** The scheme of the composition; a default one when none is provided. */
    public static final CompositionLocal LOCAL = new CompositionLocal(new PlainColors());

    public final long selectedContent = UNSPECIFIED;
    public final long indicator = UNSPECIFIED;
    public final long unselectedContent = UNSPECIFIED;
    /** The navigation items' default colours, made once per scheme. */
    public NavigationItemColors navigationItemDefaults;

    public static PlainColors of(UiComposer composer) {
        return (PlainColors) composer.consume(LOCAL);
    }

    public static long fromToken(PlainColors scheme, int token) {
        return UNSPECIFIED;
    }

    public static long withAlpha(float alpha, long color) {
        return color;
    }

    /** A drop-down menu's container (raw ad0.p). */
    public final long menuContainer = UNSPECIFIED;

    /** The tint of an information icon (raw ad0.s, ToolbarIconContent kind 14). */
    public final long iconTint = UNSPECIFIED;
}
