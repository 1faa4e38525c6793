/*
 * Holds the thirty packed colours of the simple mode's theme as final fields, with one fixed
 * instance for a light look and one for a dark look. Callers take an instance and read its fields
 * directly; nothing looks a colour up by name, and the public constructor copies its arguments one
 * to one, so any other set has to be built the same way.
 */
package unnamed;

/**
 * The simple mode's colours (packed as ColorValue reads them: sRGB ARGB in the high 32 bits):
 * LIGHT and DARK, supplied by TerComponentsKt.ThemeWrapper and read back through
 * TerComponentsKt.currentColors.
 * Other names its callers use: ColorSet (TerComponentsKt), TerTheme.colors (TerComposables, QrComposeUtils).
 */
public final class TerColors {
    /**
     * Each field is one packed colour; fields that share a value in LIGHT or DARK, such as border,
     * cardBorder and divider, are still separate, so editing one leaves the others as they are.
     */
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

    /**
     * The arguments are positional longs in the order of the fields, so two swapped arguments
     * still compile and only show up as wrong colours on screen; a new field needs a parameter, an
     * assignment and a value in both LIGHT and DARK.
     */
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

    /**
     * The first value, for accent, reads as alpha 0xFF with colour 0x2E7D5B in the high 32 bits
     * and zero in the low 32 bits; every value in LIGHT and DARK starts with 0xFF, so each colour
     * is opaque.
     */
    public static final TerColors LIGHT = new TerColors(0xFF2E7D5B00000000L, 0xFFF3F5F400000000L, 0xFF1B1F1D00000000L, 0xFF5F676300000000L, 0xFF8A918D00000000L, 0xFFD5DAD700000000L, 0xFFFFFFFF00000000L,
            0xFFF5F7FA00000000L, 0xFFFFFFFF00000000L, 0xFFE1E5EA00000000L, 0xFF8A949E00000000L, 0xFF353C4400000000L, 0xFFFFFFFF00000000L,
            0xFF2F6FEB00000000L, 0xFF2E9E5B00000000L, 0xFFE0A10000000000L, 0xFFD93B3B00000000L, 0xFFECEFF300000000L, 0xFFEAF1FE00000000L,
            0xFFB9CFFB00000000L, 0xFFE9F7EF00000000L, 0xFF1E6B3F00000000L, 0xFFFFF6E000000000L, 0xFFF3D48A00000000L, 0xFFC3CAD200000000L,
            0xFFFFFFFF00000000L, 0xFFE1E5EA00000000L, 0xFFFFFFFF00000000L, 0xFF1B1F1D00000000L, 0xFFE1E5EA00000000L);

    /**
     * DARK fills the same thirty slots in the same order; some slots repeat a value, such as
     * accent and success (0xFF4CC38A) or textPrimary, thumbColor and title, and iconTint is the
     * same as in LIGHT.
     */
    public static final TerColors DARK = new TerColors(0xFF4CC38A00000000L, 0xFF1E242200000000L, 0xFFECEFED00000000L, 0xFFA9B1AD00000000L, 0xFF8A918D00000000L, 0xFF3A413E00000000L, 0xFFECEFED00000000L,
            0xFF12161400000000L, 0xFF1B201E00000000L, 0xFF2E353200000000L, 0xFF7D868100000000L, 0xFFD0D5D200000000L, 0xFF0E121100000000L,
            0xFF7AA7FF00000000L, 0xFF4CC38A00000000L, 0xFFF0C04A00000000L, 0xFFFF6B6B00000000L, 0xFF2A302D00000000L, 0xFF1D2A4000000000L,
            0xFF34507F00000000L, 0xFF1B2E2400000000L, 0xFF8FE0B400000000L, 0xFF3A322000000000L, 0xFF7A663100000000L, 0xFF3E464300000000L,
            0xFF1B201E00000000L, 0xFF2E353200000000L, 0xFF0E121100000000L, 0xFFECEFED00000000L, 0xFF2E353200000000L);
}
