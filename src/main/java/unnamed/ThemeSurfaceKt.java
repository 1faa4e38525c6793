/*
 * Surface building blocks for a composed UI: plain, selectable and clickable surfaces, a modifier
 * chain for shadow, border, background and clipping, and an elevation-based color tint. Each
 * surface function replaces arguments flagged in its defaults bit mask, reads the elevation held
 * in LocalSpacing and adds its own elevation to it. It then passes that sum and a content color to
 * its content through Surface2.provide. As a result, nested surfaces see the elevation accumulated
 * from their ancestors. The content is wrapped in a remembered lambda that uses a fixed key for
 * each function.
 */
package unnamed;

public abstract class ThemeSurfaceKt {
    /**
     * Read with composer.j and overridden with provides, this carries the absolute elevation as a
     * Dp down to nested surfaces.
     */
    public static final SharedSpec LocalSpacing;

    static {
        SpecFactory specFactory = new SpecFactory((byte) 29);
        LocalSpacing = new SharedSpec(specFactory, (byte) 0);
    }

    public static final void surface(ContentState modifier, ShapeSpec shape, long color, long contentColor, float elevation, float shadowElevation, ActionHandler content, UiComposer composer, int changed, int defaults) {
        // Each bit of defaults marks a parameter to replace with its default: 1 modifier, 2 shape,
        // 4 color, 8 content color, 0x10 elevation, 0x20 shadow elevation.
        ContentState resolvedModifier = (defaults & 1) != 0 ? ModifierRoot.INSTANCE : modifier;
        ShapeSpec resolvedShape = (defaults & 2) != 0 ? ShapeDefaults.rectangle : shape;
        long resolvedColor = (defaults & 4) != 0 ? ((ThemeCompat) composer.j(ThemeLocals.LOCAL_THEME)).surfaceColor : color;
        // The default content color is derived from the already resolved color, so a defaulted
        // color also changes the defaulted content color.
        long resolvedContentColor = (defaults & 8) != 0 ? ThemeLocals.contentColor(resolvedColor, composer) : contentColor;
        float resolvedElevation = (defaults & 0x10) != 0 ? 0.0F : elevation;
        float resolvedShadow = (defaults & 0x20) != 0 ? 0.0F : shadowElevation;
        ProvidedLocal[] values = new ProvidedLocal[2];
        SharedSpec local = LocalSpacing;
        // Example: if an ancestor provided 2 dp and this surface's elevation is 4, the result is 6
        // dp. Both the provided local and SurfaceContent receive that value.
        float absoluteElevation = ((Dp) composer.j(local)).W + resolvedElevation;
        values[0] = ContentColor.local.provides(new ColorValue(resolvedContentColor));
        values[1] = local.provides(new Dp(absoluteElevation));
        Surface2.provide(values, BuildersKt.rememberLambda(421772006, new SurfaceContent(resolvedModifier, resolvedShape, resolvedColor, absoluteElevation, null, resolvedShadow, content), composer), composer, 56);
    }

    public static final void selectableSurface(boolean selected, Callback2 onClick, ContentState modifier, boolean enabled, ShapeSpec shape, long color, float shadowElevation, BorderStroke border, AnimatedState interactionState, ActionHandler content, UiComposer composer, int changed, int defaults) {
        // Here bit 8 resets enabled to true, bit 0x100 sets shadow elevation to 0, and bit 0x200
        // drops the border. The content color is always derived from color.
        boolean resolvedEnabled = (defaults & 8) != 0 ? true : enabled;
        long contentColor = ThemeLocals.contentColor(color, composer);
        float resolvedShadow = (defaults & 0x100) != 0 ? 0.0F : shadowElevation;
        BorderStroke resolvedBorder = (defaults & 0x200) != 0 ? null : border;
        AnimatedState resolvedState;
        // Without an interaction state from the caller, one AnimatedState is created on the first
        // pass and reused from the composer slot afterwards. Both branches open and close a group,
        // each with its own key.
        if (interactionState == null) {
            composer.a0(1528143336);
            Object remembered = composer.O();
            if (remembered == Markers.EMPTY_MARKER) {
                remembered = new AnimatedState();
                composer.j0(remembered);
            }
            resolvedState = (AnimatedState) remembered;
            composer.p(false);
        } else {
            composer.a0(-227800369);
            composer.p(false);
            resolvedState = interactionState;
        }
        ProvidedLocal[] values = new ProvidedLocal[2];
        SharedSpec local = LocalSpacing;
        // The selectable surface adds no elevation of its own, so it passes on its ancestor's
        // elevation unchanged.
        float absoluteElevation = ((Dp) composer.j(local)).W + 0.0F;
        values[0] = ContentColor.local.provides(new ColorValue(contentColor));
        values[1] = local.provides(new Dp(absoluteElevation));
        Surface2.provide(values, BuildersKt.rememberLambda(1508735219, new SelectableSurfaceContent(modifier, shape, color, absoluteElevation, resolvedBorder, selected, resolvedState, resolvedEnabled, onClick, resolvedShadow, content), composer), composer, 56);
    }

    public static final void clickableSurface(Callback2 onClick, ContentState modifier, boolean enabled, ShapeSpec shape, long color, long contentColor, float elevation, float shadowElevation, BorderStroke border, AnimatedState interactionState, ActionHandler content, UiComposer composer, int changed, int defaults) {
        // Bits used here: 4 resets enabled, 0x40 zeroes elevation, and 0x100 drops the border.
        // Color, contentColor and shadowElevation are always used as passed.
        boolean resolvedEnabled = (defaults & 4) != 0 ? true : enabled;
        float resolvedElevation = (defaults & 0x40) != 0 ? 0.0F : elevation;
        BorderStroke resolvedBorder = (defaults & 0x100) != 0 ? null : border;
        AnimatedState resolvedState;
        if (interactionState == null) {
            composer.a0(-1701037204);
            Object remembered = composer.O();
            if (remembered == Markers.EMPTY_MARKER) {
                remembered = new AnimatedState();
                composer.j0(remembered);
            }
            resolvedState = (AnimatedState) remembered;
            composer.p(false);
        } else {
            composer.a0(2023337163);
            composer.p(false);
            resolvedState = interactionState;
        }
        ProvidedLocal[] values = new ProvidedLocal[2];
        SharedSpec local = LocalSpacing;
        float absoluteElevation = ((Dp) composer.j(local)).W + resolvedElevation;
        values[0] = ContentColor.local.provides(new ColorValue(contentColor));
        values[1] = local.provides(new Dp(absoluteElevation));
        Surface2.provide(values, BuildersKt.rememberLambda(849208527, new ClickableSurfaceContent(modifier, shape, color, absoluteElevation, resolvedBorder, resolvedState, resolvedEnabled, onClick, shadowElevation, content), composer), composer, 56);
    }

    public static final ContentState surfaceModifier(ContentState modifier, ShapeSpec shape, long color, BorderStroke border, float shadowElevation) {
        ContentState base = ModifierRoot.INSTANCE;
        // A graphics layer with the shadow elevation and shape is added only when the shadow
        // elevation is positive. Otherwise the root modifier is chained, which adds nothing.
        ContentState shadowed = modifier.then(shadowElevation > 0.0F ? UiUtils.graphicsLayerDefaults(base, 0.0F, 0.0F, 0.0F, shadowElevation, shape, 124895) : base);
        // base is reused: it becomes the border element when a border is given, otherwise it stays
        // the root. Either way it is chained after the shadow.
        if (border != null) {
            float width = border.width;
            StrokeBrush brush = border.brush;
            base = new BorderElement(width, brush, shape);
        }
        // The background is applied after the shadow and border, and the result is then clipped to
        // the shape.
        return Paddings.clip(ModifierOps.background(shadowed.then(base), color, shape), shape);
    }

    public static final long resolveTint(long color, float elevation, UiComposer composer) {
        ThemeCompat theme = (ThemeCompat) composer.j(ThemeLocals.LOCAL_THEME);
        boolean tintEnabled = (Boolean) composer.j(ThemeLocals.tintEnabled);
        long surfaceColor = theme.surfaceColor;
        int colorConstant = ColorValue.SENTINEL;
        // Tinting applies only when tint is enabled and the color equals the theme's surface
        // color. Any other color is returned unchanged.
        if (ColorEquality.equal(color, surfaceColor) && tintEnabled) {
            // Zero elevation returns the plain surface color. Otherwise the tint alpha is
            // (ln(elevation + 1) * 4.5 + 2) / 100. For elevation 1 that is (0.693 * 4.5 + 2) /
            // 100, about 0.051, and the tint is blended over the surface color.
            if (Dimensions.same(elevation, 0.0F)) {
                return surfaceColor;
            }
            // tint strength grows with the logarithm of the elevation
            color = UiUtils.blendColors(ColorValue.withAlpha(((float) Math.log(elevation + 1.0F) * 4.5F + 2.0F) / 100.0F, theme.tintColor), surfaceColor);
        }
        return color;
    }
}
