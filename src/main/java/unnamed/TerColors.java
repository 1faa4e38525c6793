package unnamed;

/** The simple mode's colours (ARGB packed as longs). Other names: TerTheme.colors (TerComposables). */
public final class TerColors {
    public final long accent;
    public final long cardBackground;
    public final long textPrimary;
    public final long textSecondary;
    public final long iconTint;
    public final long trackColor;
    public final long thumbColor;
    public final long background;
    public final long surface;
    public final long border;
    public final long textMuted;
    public final long textBody;
    public final long onAccent;
    public final long link;
    public final long success;
    public final long pending;
    public final long error;
    public final long neutral;
    public final long highlight;
    public final long highlightBorder;
    public final long noticeBackground;
    public final long noticeText;
    public final long trialBackground;
    public final long trialBorder;
    public final long outline;

    public TerColors(long accent, long cardBackground, long textPrimary, long textSecondary, long iconTint, long trackColor, long thumbColor,
            long background, long surface, long border, long textMuted, long textBody, long onAccent,
            long link, long success, long pending, long error, long neutral, long highlight,
            long highlightBorder, long noticeBackground, long noticeText, long trialBackground, long trialBorder, long outline) {
        this.accent = accent;
        this.cardBackground = cardBackground;
        this.textPrimary = textPrimary;
        this.textSecondary = textSecondary;
        this.iconTint = iconTint;
        this.trackColor = trackColor;
        this.thumbColor = thumbColor;
        this.background = background;
        this.surface = surface;
        this.border = border;
        this.textMuted = textMuted;
        this.textBody = textBody;
        this.onAccent = onAccent;
        this.link = link;
        this.success = success;
        this.pending = pending;
        this.error = error;
        this.neutral = neutral;
        this.highlight = highlight;
        this.highlightBorder = highlightBorder;
        this.noticeBackground = noticeBackground;
        this.noticeText = noticeText;
        this.trialBackground = trialBackground;
        this.trialBorder = trialBorder;
        this.outline = outline;
    }
}
