package unnamed;

/** The simple mode's colours (ARGB packed as longs). */
public final class TerColors {
    public final long accent;
    public final long cardBackground;
    public final long textPrimary;
    public final long textSecondary;
    public final long iconTint;
    public final long trackColor;
    public final long thumbColor;

    public TerColors(long accent, long cardBackground, long textPrimary, long textSecondary, long iconTint, long trackColor, long thumbColor) {
        this.accent = accent;
        this.cardBackground = cardBackground;
        this.textPrimary = textPrimary;
        this.textSecondary = textSecondary;
        this.iconTint = iconTint;
        this.trackColor = trackColor;
        this.thumbColor = thumbColor;
    }
}
