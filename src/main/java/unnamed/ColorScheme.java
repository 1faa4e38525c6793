package unnamed;

/**
 * The Material colour scheme that QrComposeUtils.scanCard reads (ColorSet there; not TerColors);
 * packed sRGB colours that the plain views ignore.
 */
public final class ColorScheme {
    public final long primary;
    public final long surface;
    public final long onSurface;
    public final long onSurfaceVariant;

    public ColorScheme(long primary, long surface, long onSurface, long onSurfaceVariant) {
        this.primary = primary;
        this.surface = surface;
        this.onSurface = onSurface;
        this.onSurfaceVariant = onSurfaceVariant;
    }
}
