package unnamed;

/**
 * The simple mode's colours (ARGB packed as longs): LIGHT and DARK, supplied by
 * TerComponentsKt.ThemeWrapper and read back through TerComponentsKt.currentColors.
 * Other names its callers use: ColorSet (TerComponentsKt), TerTheme.colors (TerComposables, QrComposeUtils).
 */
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
    public final long card;
    public final long cardBorder;
    public final long accentText;
    public final long title;
    public final long divider;

    public TerColors(long accent, long cardBackground, long textPrimary, long textSecondary, long iconTint, long trackColor, long thumbColor,
            long background, long surface, long border, long textMuted, long textBody, long onAccent,
            long link, long success, long pending, long error, long neutral, long highlight,
            long highlightBorder, long noticeBackground, long noticeText, long trialBackground, long trialBorder, long outline,
            long card, long cardBorder, long accentText, long title, long divider) {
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
        this.card = card;
        this.cardBorder = cardBorder;
        this.accentText = accentText;
        this.title = title;
        this.divider = divider;
    }

    public static final TerColors LIGHT = new TerColors(0xFF2E7D5BL, 0xFFF3F5F4L, 0xFF1B1F1DL, 0xFF5F6763L, 0xFF8A918DL, 0xFFD5DAD7L, 0xFFFFFFFFL,
            0xFFF5F7FAL, 0xFFFFFFFFL, 0xFFE1E5EAL, 0xFF8A949EL, 0xFF353C44L, 0xFFFFFFFFL,
            0xFF2F6FEBL, 0xFF2E9E5BL, 0xFFE0A100L, 0xFFD93B3BL, 0xFFECEFF3L, 0xFFEAF1FEL,
            0xFFB9CFFBL, 0xFFE9F7EFL, 0xFF1E6B3FL, 0xFFFFF6E0L, 0xFFF3D48AL, 0xFFC3CAD2L,
            0xFFFFFFFFL, 0xFFE1E5EAL, 0xFFFFFFFFL, 0xFF1B1F1DL, 0xFFE1E5EAL);

    public static final TerColors DARK = new TerColors(0xFF4CC38AL, 0xFF1E2422L, 0xFFECEFEDL, 0xFFA9B1ADL, 0xFF8A918DL, 0xFF3A413EL, 0xFFECEFEDL,
            0xFF121614L, 0xFF1B201EL, 0xFF2E3532L, 0xFF7D8681L, 0xFFD0D5D2L, 0xFF0E1211L,
            0xFF7AA7FFL, 0xFF4CC38AL, 0xFFF0C04AL, 0xFFFF6B6BL, 0xFF2A302DL, 0xFF1D2A40L,
            0xFF34507FL, 0xFF1B2E24L, 0xFF8FE0B4L, 0xFF3A3220L, 0xFF7A6631L, 0xFF3E4643L,
            0xFF1B201EL, 0xFF2E3532L, 0xFF0E1211L, 0xFFECEFEDL, 0xFF2E3532L);
}
