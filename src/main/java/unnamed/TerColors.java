package unnamed;

/** The simple mode's colours, packed as colour longs. */
public final class TerColors {
    public final long background;
    public final long surface;
    public final long border;
    public final long textPrimary;
    public final long textSecondary;
    public final long textMuted;
    public final long textBody;
    public final long accent;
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

    public TerColors(int background, int surface, int border, int textPrimary, int textSecondary, int textMuted,
            int textBody, int accent, int onAccent, int link, int success, int pending, int error, int neutral,
            int highlight, int highlightBorder, int noticeBackground, int noticeText, int trialBackground,
            int trialBorder, int outline) {
        this.background = (long) background << 32;
        this.surface = (long) surface << 32;
        this.border = (long) border << 32;
        this.textPrimary = (long) textPrimary << 32;
        this.textSecondary = (long) textSecondary << 32;
        this.textMuted = (long) textMuted << 32;
        this.textBody = (long) textBody << 32;
        this.accent = (long) accent << 32;
        this.onAccent = (long) onAccent << 32;
        this.link = (long) link << 32;
        this.success = (long) success << 32;
        this.pending = (long) pending << 32;
        this.error = (long) error << 32;
        this.neutral = (long) neutral << 32;
        this.highlight = (long) highlight << 32;
        this.highlightBorder = (long) highlightBorder << 32;
        this.noticeBackground = (long) noticeBackground << 32;
        this.noticeText = (long) noticeText << 32;
        this.trialBackground = (long) trialBackground << 32;
        this.trialBorder = (long) trialBorder << 32;
        this.outline = (long) outline << 32;
    }
}
