/*
 * Carries the five packed colours a switch is drawn with as final fields; because the constructor
 * is private, the colors factory is the only way to build one, and it stores the five values
 * exactly as passed, reading neither the composer nor the mask.
 */
package unnamed;

/** The colours of a switch (track, checked track, unchecked thumb, thumb, border). */
public final class SwitchStyles {
    public final long track;
    public final long checkedTrack;
    public final long uncheckedThumb;
    public final long thumb;
    public final long border;

    private SwitchStyles(long track, long checkedTrack, long uncheckedThumb, long thumb, long border) {
        this.track = track;
        this.checkedTrack = checkedTrack;
        this.uncheckedThumb = uncheckedThumb;
        this.thumb = thumb;
        this.border = border;
    }

    public static SwitchStyles colors(long track, long checkedTrack, long uncheckedThumb, long thumb, long border, UiComposer composer, int mask) {
        return new SwitchStyles(track, checkedTrack, uncheckedThumb, thumb, border);
    }
}
